/*
 * Holds one process-wide PlayService reference behind static get and set methods, so adapters can
 * reach the player. The holder class creates the single instance on first access. getPlayService
 * returns null until setPlayService is called.
 */
package voice.playback;

import com.meldabex.reading.voiceutils.service.PlayService;

/**
 * 音频播放管理类
 */

public class PlayServiceManager {

    private PlayService playService;

    private PlayServiceManager() {
    }

    /**
     * 得到播放服务
     *
     * @return the current play service
     */
    public static PlayService getPlayService() {
        return getInstance().playService;
    }
    
    public static void setPlayService(PlayService playService) {
    	getInstance().playService = playService;
    }

    /**
     * 返回单例
     * @return singleton
     */
    private static PlayServiceManager getInstance() {
        return PlayServiceHolder.INSTANCE;
    }

    // 延迟创建单例
    private static class PlayServiceHolder {
        private static PlayServiceManager INSTANCE = new PlayServiceManager();
    }
}
