/*
 * Translates integer install and delete result codes into labels and categories. The companion
 * object holds the codes as plain Int properties. toStatusCategory folds an install code into a
 * small category number, and getStatusName turns it into an upper-case label. describeStatus
 * builds on getStatusName by appending an optional message, while getDeleteResultName works from a
 * Boolean rather than a code. The functions keep no state and may be called in any order; each
 * walks an if-else chain with ==, so the first matching branch decides the result.
 */
package lu.torrarix.foza.SleepyFox

@Suppress("unused")
class InstallStatus {
    companion object {
        /**
         * For install codes, 1 means success, and failures run from -1 down to -26 and from -100
         * down to -116. The delete codes below reuse the same numbers, so a raw Int only has
         * meaning once it is known which family it came from; installSucceeded and deleteSucceeded
         * are both 1, for example.
         */
        val installSucceeded = 1
        val installFailedAlreadyExists = -1
        val installFailedInvalidApk = -2
        val installFailedInvalidUri = -3
        val installFailedInsufficientStorage = -4
        val installFailedDuplicatePackage = -5
        val installFailedNoSharedUser = -6
        val installFailedUpdateIncompatible = -7
        val installFailedSharedUserIncompatible = -8
        val installFailedMissingSharedLibrary = -9
        val installFailedReplaceCouldntDelete = -10
        val installFailedDexopt = -11
        val installFailedOlderSdk = -12
        val installFailedConflictingProvider = -13
        val installFailedNewerSdk = -14
        val installFailedTestOnly = -15
        val installFailedCpuAbiIncompatible = -16
        val installFailedMissingFeature = -17
        val installFailedContainerError = -18
        val installFailedInvalidInstallLocation = -19
        val installFailedMediaUnavailable = -20
        val installFailedVerificationTimeout = -21
        val installFailedVerificationFailure = -22
        val installFailedPackageChanged = -23
        val installFailedUidChanged = -24
        val installFailedVersionDowngrade = -25
        val installFailedPackageBlocked = -26
        /**
         * The parse-failure group starts at -100, leaving a gap after -26; the functions below
         * only recognise listed values, so any number in the gap falls through to their fallback
         * branches.
         */
        val installParseFailedNotApk = -100
        val installParseFailedBadManifest = -101
        val installParseFailedUnexpectedException = -102
        val installParseFailedNoCertificates = -103
        val installParseFailedInconsistentCertificates = -104
        val installParseFailedCertificateEncoding = -105
        val installParseFailedBadPackageName = -106
        val installParseFailedBadSharedUserId = -107
        val installParseFailedManifestMalformed = -108
        val installParseFailedManifestEmpty = -109
        val installFailedInternalError = -110
        val installFailedUserRestricted = -111
        val installFailedDuplicatePermission = -112
        val installFailedNoMatchingAbis = -113
        val installFailedVerificationFailedSdk = -114
        val installFailedAborted = -115
        val installFailedPackageReplaced = -116
        val deleteSucceeded = 1
        val deleteFailed = -1
        val deleteFailedInternalError = -2
        val deleteFailedDevicePolicyManager = -3
        val deleteFailedUserRestricted = -4
        val deleteFailedOwnerBlocked = -5
        val parseFailedNoMatchingAbis = -100
        val deleteFailedAborted = -1
        val deleteFailedVerificationFailed = -2
        val deleteFailedPackageChanged = -3
        val deleteFailedUidChanged = -4
        val deleteFailedVersionDowngrade = -5
        val deleteFailedNoCertificates = -6
        val deleteFailedBadManifest = -7
        val deleteFailedUnexpectedException = -8

        // Maps an install status code to a coarse result category.
        fun toStatusCategory(status: Int): Int {
            // Result is assigned exactly once, in whichever branch matches; a val with deferred
            // initialisation lets the compiler check that every path, including the final else,
            // sets it. No install code appears in two branches, so each value reaches exactly one
            // category. The categories returned are 0, 1, 3, 4, 5, 6 and 7; 2 is never produced.
            val result: Int
            if (status == installSucceeded) {
                // Category 0 is reserved for the success code 1 alone.
                result = 0
            } else if (status == installFailedAlreadyExists) {
                // Category 5 gathers codes that report a clash with something already present: an
                // existing or duplicate package, an incompatible update or shared user, a replace
                // that could not delete, a conflicting provider and a duplicate permission.
                result = 5
            } else if (status == installFailedInvalidApk || status == installFailedInvalidUri) {
                // Category 4 covers input that cannot be used as given: an invalid APK or URI,
                // dexopt, test-only, and the fourteen codes in the -23 to -26 and -100 to -109
                // ranges, which share one branch further down.
                result = 4
            } else if (status == installFailedInsufficientStorage) {
                // Category 6 covers storage and location: insufficient storage here, plus
                // container error, invalid install location and unavailable media further down.
                // Example: toStatusCategory(-20) skips every earlier branch and returns 6.
                result = 6
            } else if (status == installFailedDuplicatePackage || status == installFailedNoSharedUser
                || status == installFailedUpdateIncompatible || status == installFailedSharedUserIncompatible) {
                result = 5
            } else if (status == installFailedMissingSharedLibrary) {
                // Category 7 groups device or environment mismatches: a missing shared library, an
                // SDK too old or too new, CPU ABI, a missing feature, a user restriction and no
                // matching ABIs.
                result = 7
            } else if (status == installFailedReplaceCouldntDelete) {
                result = 5
            } else if (status == installFailedDexopt) {
                result = 4
            } else if (status == installFailedOlderSdk) {
                result = 7
            } else if (status == installFailedConflictingProvider) {
                result = 5
            } else if (status == installFailedNewerSdk) {
                result = 7
            } else if (status == installFailedTestOnly) {
                result = 4
            } else if (status == installFailedCpuAbiIncompatible || status == installFailedMissingFeature) {
                result = 7
            } else if (status == installFailedContainerError || status == installFailedInvalidInstallLocation
                || status == installFailedMediaUnavailable) {
                result = 6
            } else if (status == installFailedVerificationTimeout || status == installFailedVerificationFailure) {
                // Category 3 is shared by the two verification failures and the aborted code -115.
                result = 3
            } else if (status == installFailedPackageChanged || status == installFailedUidChanged
                || status == installFailedVersionDowngrade || status == installFailedPackageBlocked
                || status == installParseFailedNotApk || status == installParseFailedBadManifest
                || status == installParseFailedUnexpectedException || status == installParseFailedNoCertificates
                || status == installParseFailedInconsistentCertificates || status == installParseFailedCertificateEncoding
                || status == installParseFailedBadPackageName || status == installParseFailedBadSharedUserId
                || status == installParseFailedManifestMalformed || status == installParseFailedManifestEmpty) {
                result = 4
            } else if (status == installFailedInternalError) {
                // The internal error -110 lands in category 1, the same category as the fallback
                // below, so a caller cannot tell it from an unknown code by category alone.
                result = 1
            } else if (status == installFailedUserRestricted) {
                result = 7
            } else if (status == installFailedDuplicatePermission) {
                result = 5
            } else if (status == installFailedNoMatchingAbis) {
                result = 7
            } else if (status == installFailedAborted) {
                result = 3
            } else {
                // Any code not listed above ends here as category 1, for example -114 or any
                // positive value other than 1.
                result = 1
            }
            return result
        }

        /**
         * Takes a success flag rather than a delete code, so it yields only two labels; the return
         * type allows null, but both branches return a string.
         */
        fun getDeleteResultName(status: Boolean): String? {
            return if (status) "DELETE_SUCCEEDED" else "DELETE_FAILED"
        }

        /**
         * Walks the same kind of chain as toStatusCategory but with one code per branch, returning
         * the label written in upper case with underscores. Example: getStatusName(-4) returns
         * "INSTALL_FAILED_INSUFFICIENT_STORAGE".
         */
        fun getStatusName(status: Int): String {
            val name: String
            if (status == installSucceeded) {
                name = "INSTALL_SUCCEEDED"
            } else if (status == installFailedAlreadyExists) {
                name = "INSTALL_FAILED_ALREADY_EXISTS"
            } else if (status == installFailedInvalidApk) {
                name = "INSTALL_FAILED_INVALID_APK"
            } else if (status == installFailedInvalidUri) {
                name = "INSTALL_FAILED_INVALID_URI"
            } else if (status == installFailedInsufficientStorage) {
                name = "INSTALL_FAILED_INSUFFICIENT_STORAGE"
            } else if (status == installFailedDuplicatePackage) {
                name = "INSTALL_FAILED_DUPLICATE_PACKAGE"
            } else if (status == installFailedNoSharedUser) {
                name = "INSTALL_FAILED_NO_SHARED_USER"
            } else if (status == installFailedUpdateIncompatible) {
                name = "INSTALL_FAILED_UPDATE_INCOMPATIBLE"
            } else if (status == installFailedSharedUserIncompatible) {
                name = "INSTALL_FAILED_SHARED_USER_INCOMPATIBLE"
            } else if (status == installFailedMissingSharedLibrary) {
                name = "INSTALL_FAILED_MISSING_SHARED_LIBRARY"
            } else if (status == installFailedReplaceCouldntDelete) {
                name = "INSTALL_FAILED_REPLACE_COULDNT_DELETE"
            } else if (status == installFailedDexopt) {
                name = "INSTALL_FAILED_DEXOPT"
            } else if (status == installFailedOlderSdk) {
                name = "INSTALL_FAILED_OLDER_SDK"
            } else if (status == installFailedConflictingProvider) {
                name = "INSTALL_FAILED_CONFLICTING_PROVIDER"
            } else if (status == installFailedNewerSdk) {
                name = "INSTALL_FAILED_NEWER_SDK"
            } else if (status == installFailedTestOnly) {
                name = "INSTALL_FAILED_TEST_ONLY"
            } else if (status == installFailedCpuAbiIncompatible) {
                name = "INSTALL_FAILED_CPU_ABI_INCOMPATIBLE"
            } else if (status == installFailedMissingFeature) {
                name = "INSTALL_FAILED_MISSING_FEATURE"
            } else if (status == installFailedContainerError) {
                name = "INSTALL_FAILED_CONTAINER_ERROR"
            } else if (status == installFailedInvalidInstallLocation) {
                name = "INSTALL_FAILED_INVALID_INSTALL_LOCATION"
            } else if (status == installFailedMediaUnavailable) {
                name = "INSTALL_FAILED_MEDIA_UNAVAILABLE"
            } else if (status == installFailedVerificationTimeout) {
                name = "INSTALL_FAILED_VERIFICATION_TIMEOUT"
            } else if (status == installFailedVerificationFailure) {
                name = "INSTALL_FAILED_VERIFICATION_FAILURE"
            } else if (status == installFailedPackageChanged) {
                name = "INSTALL_FAILED_PACKAGE_CHANGED"
            } else if (status == installFailedUidChanged) {
                name = "INSTALL_FAILED_UID_CHANGED"
            } else if (status == installFailedVersionDowngrade) {
                name = "INSTALL_FAILED_VERSION_DOWNGRADE"
            } else if (status == installParseFailedNotApk) {
                name = "INSTALL_PARSE_FAILED_NOT_APK"
            } else if (status == installParseFailedBadManifest) {
                name = "INSTALL_PARSE_FAILED_BAD_MANIFEST"
            } else if (status == installParseFailedUnexpectedException) {
                name = "INSTALL_PARSE_FAILED_UNEXPECTED_EXCEPTION"
            } else if (status == installParseFailedNoCertificates) {
                name = "INSTALL_PARSE_FAILED_NO_CERTIFICATES"
            } else if (status == installParseFailedInconsistentCertificates) {
                name = "INSTALL_PARSE_FAILED_INCONSISTENT_CERTIFICATES"
            } else if (status == installParseFailedCertificateEncoding) {
                name = "INSTALL_PARSE_FAILED_CERTIFICATE_ENCODING"
            } else if (status == installParseFailedBadPackageName) {
                name = "INSTALL_PARSE_FAILED_BAD_PACKAGE_NAME"
            } else if (status == installParseFailedBadSharedUserId) {
                name = "INSTALL_PARSE_FAILED_BAD_SHARED_USER_ID"
            } else if (status == installParseFailedManifestMalformed) {
                name = "INSTALL_PARSE_FAILED_MANIFEST_MALFORMED"
            } else if (status == installParseFailedManifestEmpty) {
                name = "INSTALL_PARSE_FAILED_MANIFEST_EMPTY"
            } else if (status == installFailedInternalError) {
                name = "INSTALL_FAILED_INTERNAL_ERROR"
            } else if (status == installFailedUserRestricted) {
                name = "INSTALL_FAILED_USER_RESTRICTED"
            } else if (status == installFailedDuplicatePermission) {
                name = "INSTALL_FAILED_DUPLICATE_PERMISSION"
            } else if (status == installFailedNoMatchingAbis) {
                name = "INSTALL_FAILED_NO_MATCHING_ABIS"
            } else if (status == installFailedAborted) {
                name = "INSTALL_FAILED_ABORTED"
            } else {
                // Unmatched codes come back as their decimal text, so getStatusName(42) gives "42"
                // and a negative code keeps its minus sign; the function never returns null or an
                // empty string.
                name = java.lang.Integer.toString(status)
            }

            return name
        }

        /**
         * Example: describeStatus(-1, "already there") returns "INSTALL_FAILED_ALREADY_EXISTS:
         * already there", while a null msg returns the bare label.
         */
        fun describeStatus(status: Int, msg: String?): String {
            var retStr = getStatusName(status)
            // Only null is skipped; an empty msg still adds the colon and space, giving a label
            // that ends in ": ".
            if (msg != null) {
                retStr += ": $msg"
            }
            return retStr
        }
    }
}
