package lu.torrarix.foza.SleepyFox;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.RawRes;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.List;

public final class ResourceUtils {
    /**
     * This constant is not read by any method in this class.
     */
    public static final int BUFFER_SIZE = 8192;

    /**
     * Static helpers only; the constructor throws so that no instance can be made.
     */
    public ResourceUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 读取 assets 里面的文本内容
     *
     * @param assetsFilePath assets 子路径
     * @return 总是返回一个 list 对象
     */
    public static List<String> readAssetLines(String assetsFilePath) {
        // An empty charset name is passed here, while the text readers pass null instead.
        return readAssetLinesWithCharset(assetsFilePath, "");
    }

    /**
     * 读取 assets 里面的文本内容
     *
     * @param assetsFilePath assets 子路径
     * @param charsetsName   字符集
     * @return 总是返回一个 list 对象
     */
    public static List<String> readAssetLinesWithCharset(String assetsFilePath, String charsetsName) {
        try {
            // Opening the asset throws IOException for a missing path, and that case becomes an
            // empty list.
            return ConvertUtils.inputStream2Lines(Utils.getApp().getResources()
                    .getAssets().open(assetsFilePath), charsetsName);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Collections.emptyList is immutable, so callers must copy the list before adding to it.
        return Collections.emptyList();
    }

    /**
     * 读取 assets 里面的文本内容
     *
     * @param assetsFilePath assets 子路径
     * @return  返回读取到的内容 为空时, 返回""
     */
    public static String readAssetText(String assetsFilePath) {
        return readAssetTextWithCharset(assetsFilePath, null);
    }

    /**
     * 读取 assets 里面的文本内容
     *
     * @param assetsFilePath assets 子路径
     * @param charsetsName   字符集
     * @return  返回读取到的内容 为空时, 返回""
     */
    public static String readAssetTextWithCharset(String assetsFilePath, String charsetsName) {
        try {
            InputStream inputStream = Utils.getApp().getAssets()
                    .open(assetsFilePath);
            byte[] raw = ConvertUtils.inputStream2Bytes(inputStream);
            // Null bytes from the read give an empty string, so this method never returns null.
            if (raw == null) {
                return "";
            }
            // With no charset name given, the platform default charset decodes the bytes.
            if (StringUtils.isSpace(charsetsName)) {
                return new String(raw);
            }else{
                try {
                    // An unknown charset name yields an empty string rather than an exception.
                    return new String(raw,charsetsName);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    return "";
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 读取 raw 文件夹下资源内容, 以数组形式返回
     *
     * @param resId 资源 id
     * @return 总是返回一个list对象
     */
    public static List<String> readRawLines( @RawRes int resId) {
        return readRawLinesWithCharset(resId, "");
    }

    /**
     * 读取 raw 文件夹下资源内容, 以数组形式返回
     *
     * @param resId 资源 id
     * @param charsetName 字符集编码
     * @return 总是返回一个list对象
     */
    public static List<String> readRawLinesWithCharset(@RawRes int resId, String charsetName) {
        // openRawResource throws Resources.NotFoundException for an unknown id; it is not caught
        // here.
        InputStream is = Utils.getApp().getResources().openRawResource(resId);
        return ConvertUtils.inputStream2Lines(is, charsetName);
    }

    /**
     * 读取 raw 文件夹下的文本内容
     * @param resId 资源id
     * @return 返回资源内容的string对象
     */
    public static String readRawText( @RawRes int resId){
        return readRawTextWithCharset(resId,null);
    }

    /**
     * 读取 raw 文件夹下的文本内容
     * @param resId 资源id
     * @param charsetName 字符集编码
     * @return 返回资源内容的string对象
     */
    public static String readRawTextWithCharset(@RawRes int resId,String charsetName){
        InputStream inputStream = Utils.getApp().getResources()
                .openRawResource(resId);
        byte[] raw = ConvertUtils.inputStream2Bytes(inputStream);
        // Null bytes give null here, so callers must check for it.
        if(raw == null){
            return null;
        }
        if(StringUtils.isSpace(charsetName)){
            return new String(raw);
        }
        try {
            return new String(raw,charsetName);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only when the charset name is not supported.
        return "";
    }
    /**
     * 将assets中的内容copy到指定的目录
     *
     * @param assetsFilePath 相对 assets 的相对路径
     * @param des            目标路径
     */
    public static boolean copyAssets(String assetsFilePath, String des) {
        boolean res = true;
        try {
            // list returns names relative to assetsFilePath, and returns an empty array for a
            // plain file, so the else branch handles files.
            String fileNames[] = Utils.getApp().getAssets().list(assetsFilePath);
            if (fileNames != null && fileNames.length > 0) { // 如果是目录
                for (String fileName : fileNames) {
                    // The &= keeps false once any child fails, but the loop still copies the
                    // remaining children.
                    res &= copyAssets(assetsFilePath + "/" + fileName, des + "/" + fileName);
                }
            } else { // 如果是文件
                InputStream is = Utils.getApp().getAssets().open(assetsFilePath);
                res = FileIOUtils.writeFileFromIS(des, is);
            }
        } catch (IOException e) {
            // Any IOException in this call or in the listing marks the whole copy as failed.
            res = false;
            e.printStackTrace();
        }
        return res;
    }


    /**
     * copy res 中raw 下的文件到指定路径
     *
     * @param resId 资源id
     * @param des   目标路径
     */
    public static boolean copyRawResource(@RawRes int resId, String des) {
        Resources resources = Utils.getApp().getResources();
        InputStream is = resources.openRawResource(resId);
        return FileIOUtils.writeFileFromIS(des, is);
    }

    public static Drawable getDrawable(@DrawableRes int resId) {
        return ContextCompat.getDrawable(Utils.getApp(), resId);
    }

    /**
     * 获取 layout 文件 id 值
     *
     * @param name layout 目录下的文件名
     * @return 0 表示没找到
     */
    public static int getLayoutId(String name) {
        // getIdentifier returns 0 when no resource has that name and type in this package.
        return Utils.getApp().getResources()
                .getIdentifier(name, "layout", Utils.getApp().getPackageName());
    }

    /**
     * 获取 menu id
     *
     * @param name menu 目录下的文件名
     * @return 0 表示没找到
     */
    public static int getMenuId(String name) {
        return Utils.getApp().getResources()
                .getIdentifier(name, "menu", Utils.getApp().getPackageName());
    }


    /**
     * 获取mipmap id
     *
     * @param name mipmap目录下的文件名
     */
    public static int getMipmapId(String name) {
        // Returns 0 when not found, like the other id lookups here.
        return Utils.getApp().getResources().getIdentifier(name, "mipmap", Utils.getApp().getPackageName());
    }

    /**
     * 获取drawable id
     *
     * @param name drawable目录下对应的文件名
     */
    public static int getDrawableId(String name) {
        // Only the file name is passed, without extension: "ic_logo" for "ic_logo.png".
        return Utils.getApp().getResources().getIdentifier(name, "drawable", Utils.getApp().getPackageName());
    }

    /**
     * 获取anim id
     *
     * @param name anim文件夹下的动画
     */
    public static int getAnimId(String name) {
        Resources resources = Utils.getApp().getResources();
        return resources.getIdentifier(name, "anim", Utils.getApp().getPackageName());
    }


    /**
     * 获取 view id 值
     */
    public static int getViewId(String name) {
        return Utils.getApp().getResources()
                .getIdentifier(name, "id", Utils.getApp().getPackageName());
    }


    /**
     * 获取string id 值
     */
    public static int getStringId(String name) {
        return Utils.getApp().getResources()
                .getIdentifier(name, "string", Utils.getApp().getPackageName());
    }

    /**
     * 获取 dimen id 值
     */
    public static int getDimenId(String name) {
        Resources res = Utils.getApp().getResources();
        return res.getIdentifier(name, "dimen", Utils.getApp().getPackageName());
    }

    /**
     * 获取 color id 值
     */
    public static int getColorId(String name) {
        Resources resources = Utils.getApp().getResources();
        return resources.getIdentifier(name, "color", Utils.getApp().getPackageName());
    }


    /**
     * 获取 style id 值
     */
    public static int getStyleId(String name) {
        Resources resources = Utils.getApp().getResources();
        return resources.getIdentifier(name, "style", Utils.getApp().getPackageName());
    }
}
