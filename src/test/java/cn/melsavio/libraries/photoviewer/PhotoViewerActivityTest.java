package cn.melsavio.libraries.photoviewer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;

import lu.torrarix.foza.SleepyFox.ImageItem;
import lu.torrarix.foza.SleepyFox.UrlUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J39 from its start: the viewer opened with two image addresses and a position pages between
 * them, and saving (storage permission granted) writes the shown image to Pictures. The images
 * are local files; nothing goes to the network.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoViewerActivityTest {

    @Test
    public void pagesAndSavesTheShownImage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        byte[] first = {1, 2, 3};
        byte[] second = {4, 5, 6, 7};
        ArrayList<ImageItem> images = new ArrayList<>();
        images.add(new ImageItem(write(app, "a.png", first)));
        images.add(new ImageItem(write(app, "b.png", second)));

        Intent intent = new Intent(app, PhotoViewerActivity.class)
                .putExtra(PhotoViewerActivity.EXTRA_IMAGES, images)
                .putExtra(PhotoViewerActivity.EXTRA_POSITION, 0);
        PhotoViewerActivity activity = Robolectric.buildActivity(PhotoViewerActivity.class, intent).setup().get();

        assertEquals(2, activity.pagerAdapter.getCount());
        assertEquals("1/2", activity.textView.getText().toString());
        activity.hackyViewPager.setCurrentItem(1);
        assertEquals("2/2", activity.textView.getText().toString());

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        File saved = new File(pictures, UrlUtils.getFileKey(images.get(1).getImgUrl()) + ".png");
        activity.onSaveClicked();
        // Glide reads the file on its own threads and delivers on the main looper.
        for (int i = 0; i < 200 && !saved.exists(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(saved.exists());
        assertArrayEquals(second, Files.readAllBytes(saved.toPath()));
    }

    static String write(Application app, String name, byte[] data) throws Exception {
        File file = new File(app.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        return file.getAbsolutePath();
    }
}
