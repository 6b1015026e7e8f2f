/*
 * Creates the voice directory for each user and conversation. init must run first: it sets
 * cachePath under /Android/data/ plus the package name, builds the relative path and creates any
 * missing folders. The root is external storage when that directory exists, otherwise the app's
 * internal files directory.
 */
package voice.playback;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 音频文件管理
 *
 */

public class VoiceFileManager {
    public static String cachePath = "";
    private static VoiceFileManager instance;
    private static File rootDir;
    private File voiceDir = null;
    private File chatDir = null;
    private File fileDir = null;
    private File tempDir = null;

    private VoiceFileManager() {
    }

    public static VoiceFileManager getInstance() {
        if(instance == null) {
            instance = new VoiceFileManager();
        }
        return instance;
    }
    
    private static File getRootDir(Context context) {
		if (null == rootDir) {
			File extDir = Environment.getExternalStorageDirectory();
			if (extDir.exists()) {
				return extDir;
			}
			rootDir = context.getFilesDir();
		}
		return rootDir;
    }
    
    private static File buildVoiceDir(String userId, String talkId, Context context) {
    	
		String path = cachePath;
		if (userId == null) {
			// Take user "u1", talk "t9" and package "p": the path is
			// "/Android/data/p/u1/t9/voice/". With a null user it is "/Android/data/p/t9/voice/".
			path += talkId + "/"+"voice"+"/";
		} else {
			path += userId + "/" + talkId + "/"+"voice"+"/";
		}
		return new File(getRootDir(context), path);
	}
    
    /**
     * set current user
     */
    public void init(String userId, String talkId, Context context) {
    	// cachePath is static and must be set before buildVoiceDir reads it on the next line.
    	cachePath = "/Android/data/" + context.getPackageName() + "/";
    	this.voiceDir = buildVoiceDir(userId, talkId, context);
        if (!voiceDir.exists()) {
            voiceDir.mkdirs();
        }
    }
}
