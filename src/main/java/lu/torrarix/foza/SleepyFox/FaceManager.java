/*
 * load lists the face folder, sorts the file names, builds the Face list, and swaps it into the
 * static faces field in one assignment, so readers see either the old list or the complete new
 * one. getSpannable wraps a key in a SpannableString and covers it with the span that getImageSpan
 * decodes from the face's asset.
 */
package lu.torrarix.foza.SleepyFox;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The emoticons, read once from the assets folder "face" (one picture per face, named after it),
 * and the image span that stands for one in text.
 */
public class FaceManager {

    public static final String FOLDER = "face";

    public static List<Face> faces = new ArrayList<>();

    public static synchronized void load(Context context) {
        List<Face> list = new ArrayList<>();
        try {
            String[] files = context.getAssets().list(FOLDER);
            if (files != null) {
                Arrays.sort(files);
                for (String file : files) {
                    int dot = file.lastIndexOf('.');
                    // For example, "smile.png" gives the name "smile" and the path
                    // "face/smile.png"; a name with no dot, or with only a leading dot, is kept
                    // whole.
                    list.add(new Face(dot > 0 ? file.substring(0, dot) : file, FOLDER + "/" + file));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // This line is also reached after an IOException, so a failed listing replaces faces with
        // whatever was read, possibly nothing.
        faces = list;
    }

    /**
     * The key (such as "[/smile]") with the face's picture over it.
     */
    public static SpannableString getSpannable(Context context, String path, String key) throws IOException {
        SpannableString spannable = new SpannableString(key);
        // The span is exclusive on both ends, so text typed right before or after the key is not
        // drawn under the picture.
        spannable.setSpan(getImageSpan(context, path), 0, key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * The face's picture, drawn 20dp square.
     */
    public static ImageSpan getImageSpan(Context context, String path) throws IOException {
        InputStream in = context.getAssets().open(path);
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeStream(in);
        } finally {
            in.close();
        }
        if (bitmap == null) {
            throw new IOException("not a picture: " + path);
        }
        int size = DensityUtil.dpToPx(context, 20.0F);
        return new ImageSpan(context, Bitmap.createScaledBitmap(bitmap, size, size, true));
    }
}
