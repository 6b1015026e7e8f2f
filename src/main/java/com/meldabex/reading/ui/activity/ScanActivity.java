/*
 * Camera scanning screen for QR codes and barcodes. initData turns the library's enabled function
 * ids into feature flags. onResume opens the camera once the preview surface exists and creates a
 * CaptureActivityHandler. handleDecode takes a decoded result, beeps and vibrates, then does one
 * of several things: returns the text to the caller through setResult, opens another screen,
 * starts a book search, or shows a toast or dialog, and after a toast it restarts decoding so
 * scanning goes on. onPause stops the handler and closes the camera driver, and onResume reopens
 * them, so the two must stay paired.
 */
package com.meldabex.reading.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.zxing.BarcodeFormat;
import com.meldabex.reading.R;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.base.BaseActivity;
import com.meldabex.reading.bean.Functions;
import com.meldabex.reading.bean.Library;
import com.meldabex.reading.bean.SeachCode;
import com.meldabex.reading.network.ApiUrls;
import com.meldabex.reading.network.BookSearchClient;
import com.meldabex.reading.network.Result;
import com.meldabex.reading.ui.customdialog.ResultDialog;
import com.meldabex.reading.utils.MCache;
import com.meldabex.reading.utils.PatternUtil;
import com.meldabex.reading.utils.ToastUtils;
import com.meldabex.reading.zxing.decoding.CaptureActivityHandler;
import com.meldabex.reading.zxing.decoding.InactivityTimer;
import com.meldabex.reading.zxing.view.ViewfinderView;

import camera.focus.CameraLightManager;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

public class ScanActivity extends BaseActivity implements
        SurfaceHolder.Callback {

    /**
     * Created in initCamera only when null, and set back to null in onPause after
     * quitSynchronously, so each resume gets a fresh one. Code that restarts decoding checks it
     * for null first.
     */
    CaptureActivityHandler captureHandler;
    private ViewfinderView viewfinderView;
    /**
     * True while the preview surface exists. It lets onResume open the camera at once instead of
     * waiting for surfaceCreated, and stops surfaceCreated from opening it a second time.
     */
    private boolean hasSurface;
    /**
     * Neither this nor characterSet gets a non-null value in this class, so initCamera always
     * passes null for both.
     */
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    private InactivityTimer inactivityTimer;
    private MediaPlayer mediaPlayer;
    /**
     * Recomputed in every onResume and true only when the ringer mode is normal. vibrate, by
     * contrast, is set to true on every resume.
     */
    private boolean playBeep;
    private boolean vibrate;
    @BindView(R.id.tv_camera)
    TextView tvCamera;
    /**
     * Comes from the SCAN_TYPE extra and is 0 when absent. Types 2, 3 and 4 hand the text straight
     * back to the caller; any other value goes through the URL and barcode routing in
     * handleDecode.
     */
    private int scanType;
    @BindView(R.id.text_print)
    TextView action;
    /**
     * These four flags start false and are set in initData from function ids: 11 sets this one, 2
     * sets hasBarcodeFunction, 153 sets hasScanDodeFunction and 178 sets hasSeminarRoomFunction.
     */
    boolean hasBorrowFunction = false;
    private boolean hasBarcodeFunction = false;
    private boolean hasScanDodeFunction = false;//现场签到
    private boolean hasSeminarRoomFunction = false;//扫码研讨室
    private List<Functions> functions;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_capture;
    }

    public void drawViewfinder() {
        viewfinderView.drawViewfinder();
    }

    public Handler getHandler() {
        return captureHandler;
    }

    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A screen started with request code 111 that returns RESULT_OK also closes the scanner.
        if (requestCode == 111 && resultCode == RESULT_OK) {
            String result = data.getStringExtra("Result");
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    private void initData() {
        // Function list cached under FUNCTIONS plus the current library id. The library and its id
        // must be non-null here, because longValue is called on the id.
        Result result = (Result) cache.getAsObject("FUNCTIONS" + MainApplication.getInstance().getLibrary().getId().longValue());
        if (result != null) {
            // Unchecked cast: the cached Result's data is taken to be a list of Functions.
            functions = (List<Functions>) result.getData();
        }
        // Falls back to the in-memory list from MCache when the cache entry is missing or holds no
        // data.
        if (functions == null) {
            functions = MCache.getInstance().getFunctionsList();

        }
        // With no list from either source every flag stays false, so the sign-in, seminar-room and
        // barcode paths of handleDecode end in the not-available dialog.
        if (functions != null) {
            for (Functions functions1 : functions) {
                if (functions1.getId() == 11) {
                    hasBorrowFunction = true;
                }
                if (functions1.getId() == 2) {
                    hasBarcodeFunction = true;
                }
                if (functions1.getId() == 153) {
                    hasScanDodeFunction=true;
                }
                if (functions1.getId() == 178) {
                    hasSeminarRoomFunction=true;
                }
            }
        }

        // Must run before CameraLightManager.getInstance is used in initCamera and onPause.
        CameraLightManager.init(getApplication());
        viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
        scanType = getIntent().getIntExtra("SCAN_TYPE", 0);
        Log.e("321", "SCAN_TYPE = " + scanType);
        // Tapping the action text switches to ImportCodeActivity and closes the scanner.
        final Intent intent = new Intent(ScanActivity.this, ImportCodeActivity.class);
        action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(intent);
                finish();
            }
        });

        // Starts false so the first onResume registers the surface callback and waits for
        // surfaceCreated.
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);

    }

    /**
     * Built when the activity object is constructed, so it already exists when initBeepSound
     * attaches it to the player.
     */
    private final MediaPlayer.OnCompletionListener beepCompletionListener = new ScanCompletionListener(this);


    @Override
    protected void onDestroy() {
        inactivityTimer.shutdown();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // quitSynchronously runs before the reference is cleared. The camera driver is then closed
        // so the camera is released while paused, and initCamera on the next resume builds a new
        // handler.
        if (captureHandler != null) {
            captureHandler.quitSynchronously();
            captureHandler = null;
        }
        CameraLightManager.getInstance().closeDriver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        // The surface can survive a pause; surfaceCreated then does not fire again, so the camera
        // must be opened here.
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
            // Push-buffer surfaces are required for camera preview on old Android versions; newer
            // versions set the type themselves and ignore this call.
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        decodeFormats = null;
        characterSet = null;

        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Silent and vibrate ringer modes turn off the beep for this resume.
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        // Builds the player only when playBeep is true and no player exists yet; later calls keep
        // the existing one.
        initBeepSound();
        vibrate = true;
        // Touch listener for the tv_camera view, attached again on every resume.
        tvCamera.setOnTouchListener(new ScanFlashTouchListener(this));
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Opens the camera only on the first creation after hasSurface was cleared;
        // surfaceDestroyed clears it again.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Cleared so the next onResume waits for surfaceCreated instead of opening the camera on a
        // surface that no longer exists.
        hasSurface = false;
    }

    private void initCamera(SurfaceHolder surfaceHolder) {
        // If openDriver throws an IOException or RuntimeException, the method returns without a
        // handler, so no decoding starts and the user gets no message.
        try {
            CameraLightManager.getInstance().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            return;
        } catch (RuntimeException e) {
            return;
        }
        // An existing handler is kept, so a repeated call while resumed does not create a second
        // one.
        if (captureHandler == null) {
            captureHandler = new CaptureActivityHandler(this, decodeFormats,
                    characterSet);
        }
    }


    /**
     * Routes one decoded result. Example with SCAN_TYPE 0 and text 9787111213826: it matches isnum
     * and is not a URL. With hasBarcodeFunction true and library id 2, it is searched as a library
     * barcode if it fits the library's barcode pattern; otherwise it is searched as an ISBN, being
     * numeric and longer than 9 characters.
     */
    public void handleDecode(final com.google.zxing.Result rawResult, Bitmap barcode) {
        inactivityTimer.onActivity();
        playBeepAndVibrate();
        String resultString = rawResult.getText();
        // Trimmed before all checks, so surrounding whitespace never affects matching or the
        // returned text.
        resultString = resultString.trim();
        Log.e("321", "二维码 =" + resultString);
        // Empty or whitespace-only text shows a failure toast and restarts decoding, unless the
        // handler is already gone after onPause.
        if (TextUtils.isEmpty(resultString)) {
            ToastUtils.showToast(this, getString(R.string.sao_ma_shi_bai));
            if (null == captureHandler) {
                return;
            }
            captureHandler.restartPreviewAndDecode();
            return;
        }
        // Digits, underscores, hyphens and dots only: 978-7-111-21382-6 matches, ISBN978 does not.
        boolean isnum = resultString.matches("[0-9_\\-\\.]+");
        // Type 3 accepts only isnum text, returned under the result extra; anything else shows a
        // toast and keeps scanning.
        if (scanType == 3) {
            if (isnum) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString(
                        "result", resultString);
                intent.putExtras(bundle);
                ScanActivity.this.setResult(RESULT_OK, intent);
                finish();
                return;
            } else {
                ToastUtils.showToast(this, getString(R.string.qing_sao_miao_zheng_quo_isbn));
                if (captureHandler == null) {
                    return;
                }
                captureHandler.restartPreviewAndDecode();
                return;

            }
        } else if (scanType == 2) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString(
                    "result", resultString);
            intent.putExtras(bundle);
            ScanActivity.this.setResult(RESULT_OK, intent);
            finish();
            return;
        } else if (scanType == 4) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString(
                    "result", resultString);
            intent.putExtras(bundle);
            ScanActivity.this.setResult(RESULT_OK, intent);
            finish();
            return;
        }


        // Links under ApiUrls.baseUrl are checked before the generic http rule. The lending and
        // lecture pages go back to the caller under the result extra.
        if (resultString.startsWith(ApiUrls.baseUrl + "/api/borrow/lentView.html")) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("result", resultString);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
            return;
        } else if (resultString.startsWith(ApiUrls.baseUrl + "/library/yylectureinfo/wst.html")) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("result", resultString);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
            return;
        } else if (resultString.startsWith(ApiUrls.baseUrl + "/library/onSiteCheckInAppointment/scanDodeApp.html")) {
            if (hasScanDodeFunction) {
                Intent intent = new Intent(this, ScanDodeAppActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", resultString);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            } else {
                ResultDialog dialog = new ResultDialog(this);
                dialog.setDialogTitle(getResources().getString(R.string.reminder));
                dialog.setContent(getString(R.string.zan_wu_ci_gong_neng));
                dialog.setConfirmButtonText(getResources().getString(R.string.pickerview_submit));
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.setConfirmListener(new ScanCloseListener(this));
                dialog.show();
            }
            return;
        } else if (resultString.startsWith(ApiUrls.baseUrl + "/library/onSiteOpenSeminarroom/scanCodeApp.html")) {
            if (hasSeminarRoomFunction) {
                Intent intent = new Intent(this, ScanDodeAppActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", resultString);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            }else {
                ResultDialog dialog = new ResultDialog(this);
                dialog.setDialogTitle(getResources().getString(R.string.reminder));
                dialog.setContent(getString(R.string.zan_wu_ci_gong_neng));
                dialog.setConfirmButtonText(getResources().getString(R.string.pickerview_submit));
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.setConfirmListener(new ScanCancelListener(this));
                dialog.show();
            }
            return;
        } else if (resultString.startsWith("http://") || resultString.startsWith("https://")) {
            Intent intent = new Intent(this, WebBackActivity.class);
            intent.putExtra("url", resultString);
            startActivity(intent);
            finish();
        } else {


            // Non-URL text needs the barcode function; without it only the dialog appears.
            if (hasBarcodeFunction == false) {
                ResultDialog dialog = new ResultDialog(this);
                dialog.setDialogTitle(getResources().getString(R.string.reminder));
                dialog.setContent(getString(R.string.zan_wu_ci_gong_neng));
                dialog.setConfirmButtonText(getResources().getString(R.string.pickerview_submit));
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.setConfirmListener(new ScanFinishClickListener(this));
                dialog.show();
                return;
            }
            Library library = MainApplication.getInstance().getLibrary();
            int status = library.getSystemStatusId();
            // Library id 2, or system status 1 or 8, searches here. Every other library instead
            // returns a matching barcode to the caller with type 5.
            if (library.getId().equals(2L) || status == 1 || status == 8) {

                if (PatternUtil.isBarcode(library.getRegularBarUmber(), resultString) && hasBarcodeFunction)
                    searchBarCode(resultString);
                else if (isnum && resultString.length() > 9)
                    searchIsbn(resultString);
                else {
                    ToastUtils.showToast(this, getString(R.string.mei_you_xiang_guan_shu_ju));
                    if (captureHandler == null) {
                        return;
                    }
                    captureHandler.restartPreviewAndDecode();
                }
            } else {
                if (PatternUtil.isBarcode(library.getRegularBarUmber(), resultString) && hasBarcodeFunction) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("result", resultString);
                    bundle.putInt("type", 5); // 5: 来自扫描界面
                    intent.putExtras(bundle);
                    ScanActivity.this.setResult(RESULT_OK, intent);
                    finish();
                } else if (isnum && resultString.length() > 9)
                    searchIsbn(resultString);
                else {
                    // Here the toast is prefixed with the scanned text, unlike the branch above.
                    ToastUtils.showToast(this, resultString + getString(R.string.mei_you_xiang_guan_shu_ju));
                    if (captureHandler == null) {
                        return;
                    }
                    captureHandler.restartPreviewAndDecode();
                }
            }
        }
    }

    /**
     * Looks up the search field code whose name equals the localized bar_code string; with no
     * match, the search runs with an empty code. The loading dialog shows before the request, and
     * the callback receives the scanned code.
     */
    private void searchBarCode(final String barCode) {
        showLoadDialog();
        List<SeachCode> searchCodes = MainApplication.getInstance()
                .getSearchCodes();
        String barstr = "";
        String isbnstr = "";
        for (int i = 0, size = searchCodes.size(); i < size; i++) {
            SeachCode sc = searchCodes.get(i);
            if (getResources().getString(R.string.bar_code).equals(
                    sc.getPname()))
                barstr = sc.getPcode();

            if ("ISBN".equals(sc.getPname())) {
                isbnstr = sc.getPcode();
            }
        }

        // Stored in request from the base class; page 1 is always asked for.
        request = new BookSearchClient(this).searchBooks(barCode,
                barstr, 1, new ScanBookSearchCallback(this, barCode));
    }

    /**
     * Same flow with the ISBN field code. If several entries are named ISBN, the last one wins,
     * because the loop does not stop at a match.
     */
    final void searchIsbn(final String isbn) {
        showLoadDialog();
        List<SeachCode> searchCodes = MainApplication.getInstance()
                .getSearchCodes();
        String isbnstr = "";
        for (int i = 0, size = searchCodes.size(); i < size; i++) {
            SeachCode sc = searchCodes.get(i);
            if ("ISBN".equals(sc.getPname())) {
                isbnstr = sc.getPcode();
            }
        }
        request = new BookSearchClient(this).searchBooks(isbn,
                isbnstr, 1, new ScanBookCallback(this, isbn));
    }

    /**
     * 提示声音
     */
    private void initBeepSound() {
        // If the ringer was not normal on the first resume, no player exists; a later resume in
        // normal mode creates it then.
        if (playBeep && mediaPlayer == null) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(beepCompletionListener);
            // The raw beep file is read through its descriptor, offset and length, and the
            // descriptor is closed once the player has it. Volume is set to 0.1 on both channels.
            AssetFileDescriptor file = getResources().openRawResourceFd(
                    R.raw.beep);
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(),
                        file.getStartOffset(), file.getLength());
                file.close();
                mediaPlayer.setVolume(0.1f, 0.1f);
                mediaPlayer.prepare();
            } catch (IOException e) {
                // A failed setup leaves no player, so playBeepAndVibrate skips the sound but still
                // vibrates.
                mediaPlayer = null;
            }
        }
    }


    /**
     * 提示声音和震动
     */
    private void playBeepAndVibrate() {
        // Sound needs both playBeep and a prepared player. Vibration lasts 200 ms whenever vibrate
        // is set, which every resume does.
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(200L);
        }
    }
}
