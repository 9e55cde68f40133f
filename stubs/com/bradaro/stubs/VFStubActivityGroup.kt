package com.bradaro.stubs

/**
 * Stand-in for the sandbox engine's stub activities, in which guest activities run (standard,
 * single-task and landscape series). The stand-in hosts no guest: each passes the wrapped intent
 * to Android as [VFProxyActivity] does.
 */
class VFStubActivityGroup {

    companion object {
        open class VFStubActivity : VFProxyActivity()

        open class VFStubActivityS : VFProxyActivity()

        open class VFStubActivityH : VFProxyActivity()
    }
}
