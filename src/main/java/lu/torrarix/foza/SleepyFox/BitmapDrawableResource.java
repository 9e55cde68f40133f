/*
 * Wraps a BitmapDrawable as a Glide resource that is sized by its bitmap and hands that bitmap
 * back to the shared BitmapPool on recycle.
 */
package lu.torrarix.foza.SleepyFox;

import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.drawable.DrawableResource;
import com.bumptech.glide.util.Util;

//图像的BitmapDrawable实现Initializable
public class BitmapDrawableResource extends DrawableResource<BitmapDrawable> implements Initializable {//可包装资源的可绘制实现

  public final BitmapPool pool;//对象池

  public BitmapDrawableResource(BitmapDrawable drawable, BitmapPool pool) {
    super(drawable);
    this.pool = pool;
  }

  @NonNull
  @Override
  public Class<BitmapDrawable> getResourceClass() {
    return BitmapDrawable.class;
  }

  @Override
  public int getSize() {
    // Reports the bitmap's byte size, so Glide's cache accounting counts its pixels.
    return Util.getBitmapByteSize(drawable.getBitmap());
  }

  @Override
  public void initialize() {
    // Asks the platform to prepare the bitmap for drawing before it is first shown.
    drawable.getBitmap().prepareToDraw();
  }

  @Override
  public void recycle() {
    // Gives the bitmap to the pool for reuse; the drawable must not be drawn after this.
    pool.put(drawable.getBitmap());
  }
}
