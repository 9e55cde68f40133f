/*
 * Each field copies one view id from R under the same name; a view id added to R needs its own
 * line here before annotations can use it.
 */
package cn.melsavio.libraries;

/**
 * ButterKnife ids of the library's views, usable in annotations; each is the id aapt gives the
 * same name in {@link R}.
 */
public final class R2 {
    public static final class id {
        public static final int rootView = R.id.rootView;
        public static final int hackyViewPager = R.id.hackyViewPager;
        public static final int textView = R.id.textView;
        public static final int btnSaveImg = R.id.btnSaveImg;
        public static final int btnRotateImg = R.id.btnRotateImg;
    }
}
