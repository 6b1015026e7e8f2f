/*
 * Shows a personal page with two switchable child fragments and lets the user change the avatar.
 * Tapping the icon requests storage and camera permissions where runtime checks apply, then opens
 * a dialog offering camera, album or cancel. A picked or captured image returns through
 * onActivityResult with code 1 or 2 and becomes a crop request with code 3. The crop's bitmap is
 * written to photoFile and uploaded through UserApiClient. showFragment hides currentFragment
 * before showing the target, and the visible child's class name is saved and restored across
 * recreation.
 */
package com.meldabex.reading.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.base.BaseFragment;
import com.meldabex.reading.bean.User;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.network.UserApiClient;
import com.meldabex.reading.ui.activity.LoginActivity;
import com.meldabex.reading.ui.activity.SettingActivity;
import com.meldabex.reading.utils.ActivityCollector;
import com.meldabex.reading.utils.ImageLoaderUtils;
import com.meldabex.reading.utils.SPUtils;
import com.meldabex.reading.utils.ToastUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MyFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.text_my_center)
    TextView textMyCenter;
    @BindView(R.id.text_my_library)
    TextView textMyLibrary;
    @BindView(R.id.image_user_icon)
    ImageView userIcon;
    @BindView(R.id.my_content_layout)
    FrameLayout frameLayout;


    /**
     * Both children are created on a fresh start or looked up by class-name tag after recreation.
     * showFragment adds each one to the manager on its first display.
     */
    private UserInformationFragment informationFragment;
    private UserLibraryFragment libraryFragment;
    /**
     * Assigned in loadUserIcon, which must run before any transaction. onCreateView calls it first
     * for that reason.
     */
    private FragmentManager fragmentManager;
    /**
     * The child shown last. onSaveInstanceState saves its class name so the same child can be
     * shown again after recreation.
     */
    private Fragment currentFragment;
    /**
     * The avatar source dialog. It is rebuilt on each showIconDialog call and dismissed by the
     * button branches of onClick.
     */
    private Dialog iconDialog;

    /**
     * Permission request codes that onRequestPermissionsResult matches on. The icon click in
     * onClick passes storageRequestCode (15).
     */
    private int cameraRequestCode = 13;
    private int storageRequestCode = 15;


    /**
     * Set to true in onViewCreated.
     */
    protected boolean isViewCreated = false;

    /**
     * 上传头像
     */
    File photoFile;

    /**
     * Asks the system crop activity for a 1:1 crop scaled to 150 by 150 pixels. Because
     * return-data is true, the bitmap comes back inline, and onActivityResult code 3 reads it from
     * the extras rather than from a file.
     */
    private void cropImage(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, 3);
    }

    /**
     * 显示页面
     */
    private void showFragment(Fragment targetFragment) {
        // Both branches hide the current child first. A child not yet added is placed into
        // my_content_layout with its class name as tag, which is the tag onCreateView searches for
        // after recreation. A child already added is simply shown.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (!targetFragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.add(R.id.my_content_layout, targetFragment, targetFragment.getClass().getName());
        } else {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.show(targetFragment);
        }
        currentFragment = targetFragment;
        // commitAllowingStateLoss lets the switch run even after state has been saved. The change
        // may then be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 上传头像
     */
    private void uploadAvatar() {
        // The loading dialog is shown before the request starts. UserInfoUpdateCallback receives
        // this fragment so the response can be handled here.
        showLoadDialog();
        UserApiClient client = new UserApiClient(getActivity());
        client.uploadCoverImage(photoFile, new UserInfoUpdateCallback(this));
    }


    /**
     * 打开相机
     */
    private void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the full image to test.jpg at the external storage root.
        // onActivityResult code 2 reads back that same path, so the two names must match.
        File file = new File(Environment.getExternalStorageDirectory(), "test.jpg");// test为文件名，.jpg为后缀名
        Uri uri = Uri.fromFile(file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Request code 2 marks a camera capture in onActivityResult.
        startActivityForResult(intent, 2);
    }

    /**
     * 打开相册
     */
    private void openAlbum() {
        Intent intent_select_local = new Intent(Intent.ACTION_PICK, null);
        intent_select_local.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // Request code 1 marks an album pick. The chosen image returns as the result intent's data
        // URI.
        startActivityForResult(intent_select_local, 1);
    }

    /**
     * 显示头像
     */
    private void loadUserIcon() {
        // Marks the personal-center tab as selected on every call, including each onStart.
        textMyCenter.setSelected(true);
        textMyLibrary.setSelected(false);
        // Caches the child fragment manager used by showFragment and by the restore branch of
        // onCreateView.
        fragmentManager = getChildFragmentManager();
        User user = MainApplication.getInstance().getLoginUser();
        String interUrl = user.getCover();
        String url = "";
        // With a WeChat login and a null or empty cover, the WeChat head image URL is used. In
        // every other case uploadUrl is prefixed to the cover path; for example, a cover of a.png
        // gives ApiUrls.uploadUrl + "a.png".
        if (user.getWechatLogin() != null) {
            if (interUrl == null || "".equals(interUrl)) {
                url = user.getWechatLogin().getHeadimgurl();
            } else {
                url = ApiUrls.uploadUrl + interUrl;
            }
        } else {
            url = ApiUrls.uploadUrl + interUrl;
        }
        ImageLoaderUtils.display(getActivity(), userIcon, url, R.drawable.default_icon, R.drawable.default_icon);
        // Picks a new path, named by the current millisecond time, on each call. saveBitmap later
        // writes the cropped image to whichever path was set last.
        photoFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + ".png");
    }

    private void showIconDialog() {
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.layout_dialog_personal_setting_icon, null);
        iconDialog = new Dialog(getActivity(), R.style.transparentFrameWindowStyle);
        iconDialog.setContentView(dialogView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = iconDialog.getWindow();
        // 设置显示动画
        window.setWindowAnimations(R.style.main_menu_animstyle);
        // Sets the window offset to x 0 and y equal to the screen height in pixels, with full
        // width and wrapped height. onWindowAttributesChanged then applies these values to the
        // dialog.
        WindowManager.LayoutParams wl = window.getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        wl.x = 0;
        wl.y = dm.heightPixels;
        // 设置窗口初始大小
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 应用属性
        iconDialog.onWindowAttributesChanged(wl);
        // 点击界面外可关闭
        iconDialog.setCanceledOnTouchOutside(true);

        /*拍照*/
        Button takePicture = (Button) dialogView.findViewById(R.id.button_take_picture);
        // All three dialog buttons are handled by this fragment's onClick, which dismisses
        // iconDialog after acting.
        takePicture.setOnClickListener(this);

        /*从相册选择*/
        Button recordInAlbum = (Button) dialogView.findViewById(R.id.button_phone_album_select);
        recordInAlbum.setOnClickListener(this);

        /*取消*/
        Button cancelBtn = (Button) dialogView.findViewById(R.id.button_cancer_dialog);
        cancelBtn.setOnClickListener(this);
        iconDialog.show();

    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs loadUserIcon each time the fragment starts, so the avatar, the tab selection and
        // photoFile are set again.
        loadUserIcon();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my, null);
        ButterKnife.bind(this, view);
        // Must come before the restore branch, because it assigns the fragmentManager used there.
        loadUserIcon();
        // After recreation the children already exist in the child manager, so they are found by
        // their class-name tags instead of being created. A missing library child is created but
        // not added.
        if (savedInstanceState != null) {
            String currentShowFragment = savedInstanceState.getString("fragment_show");
            informationFragment = (UserInformationFragment) fragmentManager.findFragmentByTag(UserInformationFragment.class.getName());
            libraryFragment = (UserLibraryFragment) fragmentManager.findFragmentByTag(UserLibraryFragment.class.getName());
            if (libraryFragment == null) {
                libraryFragment = new UserLibraryFragment();
            }

            // An empty saved name, or the information class name, shows the information child and
            // hides the library child only if it is added. The library class name shows the
            // library child instead. Any other name returns with nothing switched.
            if (TextUtils.isEmpty(currentShowFragment) || currentShowFragment.equals(informationFragment.getClass().getName())) {//切换相应的Fragment
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.show(informationFragment);
                if (libraryFragment.isAdded()) {
                    transaction.hide(libraryFragment);
                }
                transaction.commit();
                currentFragment = informationFragment;
            } else {
                if (currentShowFragment.equals(libraryFragment.getClass().getName())) {
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.show(libraryFragment);
                    transaction.hide(informationFragment);
                    transaction.commit();
                    currentFragment = libraryFragment;
                } else {
                    return view;
                }
            }

        } else {
            // On a fresh start both children are created, but only the information child is added
            // now. The library child is added on its first showFragment.
            informationFragment = new UserInformationFragment();
            libraryFragment = new UserLibraryFragment();
            showFragment(informationFragment);

        }
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap bm;
        Uri uri;
        // Album (1) and camera (2) results only resolve a URI and fall through to cropImage. The
        // crop result (3) ends the chain by saving and uploading, and every other code is ignored.
        if (requestCode == 1) {    //相册
            // An album cancel is detected by a null intent, not by resultCode.
            if (data == null) {
                return;
            }
            uri = data.getData();
        } else if (requestCode == 2) {   //拍照
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            // Reads the camera output from the file passed as EXTRA_OUTPUT in openCamera. If the
            // file is missing, the flow ends here.
            File temp = new File(Environment.getExternalStorageDirectory() + "/test.jpg");
            if (!temp.exists()) {
                return;
            }
            uri = Uri.fromFile(temp);

        } else if (requestCode == 3) { //修剪图片获得返回图片
            if (data == null) return;
            Bundle extras = data.getExtras();
            if (extras == null) return;
            // The cropped bitmap arrives under the data extra because cropImage set return-data.
            bm = extras.getParcelable("data");
            if (bm == null) return;
            try {
                // If the write fails, a toast is shown and the upload is skipped, so no request is
                // sent for that image.
                saveBitmap(bm, photoFile);
            } catch (IOException e) {
                ToastUtils.showToast(getActivity(), getString(R.string.tou_xiang_yi_chang));
                e.printStackTrace();
                return;
            }
            uploadAvatar();
            return;
        } else {
            return;
        }
        cropImage(uri);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, int[] grantResults) {

        // The indices follow the order built in onClick: index 0 is storage and index 1 is camera.
        // The dialog opens only when both are granted.
        if (requestCode == storageRequestCode) {
            if (permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (permissions[1].equals(Manifest.permission.CAMERA) && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    showIconDialog();
                } else {
                    ToastUtils.showToast(getActivity(), getString(R.string.wei_kai_qi_xiang_ji_quan_xian));
                }
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage(R.string.quan_xian_shuo_ming);
                builder.setPositiveButton(getActivity().getResources().getString(R.string.pickerview_submit), new MyFragmentDialogListener2(this));
                builder.setNegativeButton(getActivity().getResources().getString(R.string.ssdk_oks_cancel), new MyFragmentDialogListener(this));
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                return;
            }
        }

        // A grant opens the camera. On denial, the toast appears only when the storage rationale
        // check returns false.
        if (requestCode == cameraRequestCode) {
            if (permissions[0].equals(Manifest.permission.CAMERA) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ToastUtils.showToast(getActivity(), getString(R.string.wei_kai_qi_xiang_ji_quan_xian));
            }
        }

    }


    public void saveBitmap(Bitmap bm, File f) throws IOException {
        // Encodes the bitmap as JPEG at quality 80 into f, replacing any existing content. An
        // IOException propagates to the caller, which reports it with a toast.
        BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(f));
        bm.compress(Bitmap.CompressFormat.JPEG, 80, out);
        out.flush();
        out.close();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again, a logged-in user gets the information child refreshed.
        // With no user, the cache and stored preferences are cleared, all tracked activities are
        // removed, and LoginActivity is opened.
        if (!hidden && informationFragment != null) {
            if (MainApplication.getInstance().getLoginUser() != null) {
                informationFragment.refreshAll();
            } else {
                ToastUtils.showToast(getActivity(), getString(R.string.wei_zhi_cuo_wu_chong_xin_deng_lu));
                Intent intent = new Intent();
                MainApplication.getInstance().cache.clear();
                SPUtils.clear(getActivity());
                intent.setClass(getActivity(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ActivityCollector.removeAllActivity();
                startActivity(intent);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the visible child's class name under fragment_show, the key onCreateView reads
        // back.
        outState.putString("fragment_show", currentFragment.getClass().getName());
        super.onSaveInstanceState(outState);
    }

    /**
     * 显示个人中心界面
     */
    public void showPersonalCenter() {
        showFragment(informationFragment);
        textMyCenter.setSelected(true);
        textMyLibrary.setSelected(false);
    }

    /**
     * One handler serves both the annotated views and the dialog buttons registered in
     * showIconDialog.
     */
    @SuppressLint("WrongConstant")
    @OnClick({R.id.text_my_center, R.id.text_my_library, R.id.icon_setting, R.id.image_user_icon})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_my_center:
                showPersonalCenter();
                break;
            case R.id.text_my_library:
                showFragment(libraryFragment);
                textMyCenter.setSelected(false);
                textMyLibrary.setSelected(true);
                break;
            //设置头像
            case R.id.image_user_icon:
                List<String> permissionList = new ArrayList<>();
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                permissionList.add(Manifest.permission.CAMERA);
                // Runtime checks apply only from API 23; below that the dialog opens directly. If
                // either storage or camera is missing, both are requested and the dialog waits for
                // onRequestPermissionsResult.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int checkStoragePermission = getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    int cameraPermission = android.support.v4.content.ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
                    if (checkStoragePermission != PackageManager.PERMISSION_GRANTED || cameraPermission != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(permissionList.toArray(new String[permissionList.size()]), storageRequestCode);
                        break;
                    }
                }
                showIconDialog();
                break;
            case R.id.icon_setting:   //设置
                Intent intent = new Intent(getActivity(), SettingActivity.class);
                startActivity(intent);
                break;
            case R.id.button_take_picture:  //拍照
                openCamera();
                iconDialog.dismiss();
                break;
            case R.id.button_phone_album_select:   //从相册选择
                openAlbum();
                iconDialog.dismiss();
                break;
            case R.id.button_cancer_dialog: //取消
                iconDialog.dismiss();
                break;
            default:
                break;
        }
    }
}
