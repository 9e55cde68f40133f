/*
 * Declares an empty class carrying the data binding build-info annotation.
 */
package lu.torrarix.foza.SleepyFox;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class BindingInfo {
}
