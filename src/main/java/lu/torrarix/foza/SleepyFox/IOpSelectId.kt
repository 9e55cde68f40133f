package lu.torrarix.foza.SleepyFox

import com.a3733.cwbgamebox.widget.IOptionSelectView

/** [IOptionSelectView] under another name. */
typealias IOpSelectId = IOptionSelectView
