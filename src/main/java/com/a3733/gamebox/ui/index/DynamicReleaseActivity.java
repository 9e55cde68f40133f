package com.a3733.gamebox.ui.index;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.widget.EmojiEditText;
import com.blankj.utilcode.util.AppUtils;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.KeyboardUtil;
import com.a3733.gamebox.adapter.PhotoAdapter;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.ex.JBeanImageUpload;
import com.a3733.gamebox.cyan.widget.FaceLayout;
import com.a3733.gamebox.magic.GalleryMagic;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.widget.EmojiEditText;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import lu.torrarix.foza.SleepyFox.DialogUtils;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import lu.torrarix.foza.SleepyFox.ToastUtil;

/**
 * Writes a dynamic for the community square: text with emoji picked from the face panel, sent with
 * the "发布" action.
 */
public class DynamicReleaseActivity extends BaseActivity {

    public static final String[] EMOJIS = {
            "😀", "😁", "😂", "🤣", "😃", "😄", "😅", "😆", "😉", "😊", "😋", "😎",
            "😍", "😘", "🙂", "🤗", "🤔", "😐", "😑", "😶", "🙄", "😏", "😣", "😥",
            "😮", "😪", "😫", "😴", "😌", "😛", "😜", "😝", "😒", "😓", "😔", "😕",
            "🙃", "😲", "😖", "😞", "😟", "😤", "😢", "😭", "😨", "😩", "😬", "😱",
            "😳", "😵", "😡", "😠", "👍", "👎", "👏", "🙏", "💪", "❤", "🎉", "🔥"};

 * 发布动态: text with faces and up to nine pictures; the pictures are uploaded one by one, then the
 * post is submitted with their URLs.
 */
public class DynamicReleaseActivity extends BaseActivity {

    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.lineHorLighterGray)
    View lineHorLighterGray;
    @BindView(R.id.editText)
    EmojiEditText editText;
    @BindView(R.id.btnFace)
    ImageView btnFace;
    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    public int maxImageCount = 9;
    public ArrayList<GalleryMagic.BeanImage> selectedImages = new ArrayList<>();
    public ArrayList<String> uploadedImageUrls = new ArrayList<>();
    public PhotoAdapter photoAdapter;

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("发布动态");
        super.setupToolbar(toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic_release;
    }

    @Override
    public void initView2() {
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("发布动态");
        super.setupToolbar(toolbar);
    }

    @Override
    public void init() {
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 8));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView tv = new TextView(parent.getContext());
                tv.setGravity(Gravity.CENTER);
                tv.setTextSize(24);
                tv.setPadding(0, 12, 0, 12);
                return new RecyclerView.ViewHolder(tv) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                final String emoji = EMOJIS[position];
                ((TextView) holder.itemView).setText(emoji);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        editText.getText().insert(Math.max(editText.getSelectionStart(), 0), emoji);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return EMOJIS.length;
            }
        });
    }

    /** The face button shows or hides the emoji panel in place of the keyboard. */
    public void onClick(View v) {
        if (recyclerView.getVisibility() == View.VISIBLE) {
            recyclerView.setVisibility(View.GONE);
        } else {
            KeyboardUtil.hideKeyboard(editText);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, 1, 0, "发布").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FaceLayout faceLayout = new FaceLayout(this);
        faceLayout.setEditText(editText);
        bottomLayout.addView(faceLayout);

        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        photoAdapter = new PhotoAdapter(this, selectedImages);
        photoAdapter.setMaxSize(maxImageCount);
        photoAdapter.setIsUserChooseToDeleteImage(new PhotoAdapter.OnPhotoDeleteListener() {
            @Override
            public boolean onPhotoClick(View view, final int position, boolean isDelete) {
                // View type 1 is the add slot; a picture is only removed, after confirming.
                if (photoAdapter.getItemViewType(position) == 1) {
                    pickImages();
                } else if (isDelete) {
                    DialogUtils.showConfirm(activity, getString(R.string.delete_picture), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            selectedImages.remove(position);
                            photoAdapter.notifyDataSetChanged();
                        }
                    });
                }
                return false;
            }
        });
        recyclerView.setAdapter(photoAdapter);
    }

    public void onClick(View v) {
        if (v.getId() == R.id.btnFace) {
            bottomLayout.setVisibility(bottomLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

    public final void pickImages() {
        GalleryMagic.pickImages(activity, new GalleryMagic.ImagesCallback() {
            @Override
            public void onSuccess(List<GalleryMagic.BeanImage> images) {
                selectedImages.clear();
                if (images != null) {
                    selectedImages.addAll(images);
                }
                photoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
            }
        }, maxImageCount, selectedImages);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_dynamic_release, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 1) {
            publish();
        if (item.getItemId() == R.id.action_submit) {
            if (TextUtils.isEmpty(getTrimmedText(editText)) && selectedImages.isEmpty()) {
                ToastUtil.show(activity, "请输入内容");
                return true;
            }
            LoadingDialog.show(activity);
            uploadedImageUrls.clear();
            uploadNext();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final void publish() {
        String content = editText.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.show(activity, "请输入动态内容");
            return;
        }
        LoadingDialog.show(activity);
        GameBoxApi.getInstance().submitDynamic(null, content, AppUtils.getAppVersionCode(), activity,
                new HttpCallback<JBeanBase>() {
                    @Override
                    public void onSuccess(JBeanBase jBean) {
                        LoadingDialog.dismiss();
                        ToastUtil.show(activity, jBean.getMsg());
                        finish();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        LoadingDialog.dismiss();
                    }
                });
    }

    /**
     * Uploads the picture after the last uploaded one; with all of them up, submits the post.
     */
    public final void uploadNext() {
        int index = uploadedImageUrls.size();
        if (index >= selectedImages.size()) {
            submit();
            return;
        }
        GameBoxApi.getInstance().uploadImage("etc", new File(selectedImages.get(index).getPath()), activity, new HttpCallback<JBeanImageUpload>() {
            @Override
            public void onSuccess(JBeanImageUpload bean) {
                uploadedImageUrls.add(bean.getData().getObject());
                uploadNext();
            }

            @Override
            public void onFailure(int code, String msg) {
                LoadingDialog.dismiss();
            }
        }, false);
    }

    public final void submit() {
        GameBoxApi.getInstance().submitDynamic(uploadedImageUrls, getTrimmedText(editText), 1, activity, new HttpCallback<JBeanBase>() {
            @Override
            public void onSuccess(JBeanBase bean) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, bean.getMsg());
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(int code, String msg) {
                LoadingDialog.dismiss();
            }
        });
    }
}
