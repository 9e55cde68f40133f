/*
 * commitAllowingStateLoss does not throw after the state is saved, but the added fragment may be
 * lost when that state is restored.
 */
package lu.torrarix.foza.SleepyFox;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Fragment transactions.
 */
public class FragmentUtils {

    public static void addFragment(FragmentManager manager, Fragment fragment, int containerId) {
        manager.beginTransaction().add(containerId, fragment).commitAllowingStateLoss();
    }
}
