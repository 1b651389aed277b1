/*
 * Implements the Jzvd playback engine on top of android.media.MediaPlayer. prepare releases any
 * earlier player, starts a new HandlerThread and builds the player on it. start, pause, seek and
 * volume are posted to that thread, and every player callback is posted again to a main-thread
 * handler before it reaches jzvd. Playback begins when the texture view first reports a surface:
 * onSurfaceTextureAvailable saves it in SAVED_SURFACE and calls prepare, and later surfaces reuse
 * the saved one. release hands the old player and thread to a posted task that frees both, and
 * clears SAVED_SURFACE so the next surface starts a fresh prepare.
 */
package com.dravovel.envmap.util;

import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.Surface;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.Jzvd;

/**
 * 视频播放引擎：用 android.media.MediaPlayer 为 JzvdStd 播放视频。MediaPlayer 的调用在一个单独的
 * HandlerThread 里执行，播放器事件回到主线程交给 Jzvd。Passed as the engine class to setUp by the
 * video list and the video / snapshot detail screens.
 */
public class MyJzMediaSystem extends JZMediaInterface implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener,
        MediaPlayer.OnVideoSizeChangedListener {

    /**
     * Null before prepare's task has run and after release; isPlaying, seekTo, setSpeed and
     * setSurface use it unchecked, so they assume a prepared player.
     */
    public MediaPlayer mediaPlayer;

    public MyJzMediaSystem(Jzvd jzvd) {
        super(jzvd);
    }

    @Override
    public void prepare() {
        // Releasing first means each prepare leaves exactly one player and one media thread alive.
        release();
        mMediaHandlerThread = new HandlerThread("JZVD");
        mMediaHandlerThread.start();
        mMediaHandler = new Handler(mMediaHandlerThread.getLooper());
        // Player events are posted through this main-thread handler, because jzvd updates views.
        handler = new Handler(Looper.getMainLooper());
        mMediaHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    // The looping setting, the URL and the headers all come from the data source
                    // passed to jzvd's setUp.
                    mediaPlayer.setLooping(jzvd.jzDataSource.looping);
                    mediaPlayer.setOnPreparedListener(MyJzMediaSystem.this);
                    mediaPlayer.setOnCompletionListener(MyJzMediaSystem.this);
                    mediaPlayer.setOnBufferingUpdateListener(MyJzMediaSystem.this);
                    mediaPlayer.setScreenOnWhilePlaying(true);
                    mediaPlayer.setOnSeekCompleteListener(MyJzMediaSystem.this);
                    mediaPlayer.setOnErrorListener(MyJzMediaSystem.this);
                    mediaPlayer.setOnInfoListener(MyJzMediaSystem.this);
                    mediaPlayer.setOnVideoSizeChangedListener(MyJzMediaSystem.this);
                    mediaPlayer.setDataSource(jzvd.getContext(), android.net.Uri.parse(jzvd.jzDataSource.getCurrentUrl().toString()),
                            jzvd.jzDataSource.headerMap);
                    // prepareAsync returns at once, and onPrepared later tells jzvd the player is
                    // ready; the surface saved by onSurfaceTextureAvailable is attached meanwhile.
                    mediaPlayer.prepareAsync();
                    mediaPlayer.setSurface(new Surface(SAVED_SURFACE));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void start() {
        // A null handler means prepare never ran, and the call is dropped.
        if (mMediaHandler == null) return;
        mMediaHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mediaPlayer != null) mediaPlayer.start();
            }
        });
    }

    @Override
    public void pause() {
        if (mMediaHandler == null) return;
        mMediaHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mediaPlayer != null) mediaPlayer.pause();
            }
        });
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    @Override
    public void seekTo(final long time) {
        mMediaHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // The position is in milliseconds, and the int cast wraps any value above
                    // Integer.MAX_VALUE; a seek in a state the player rejects is only logged.
                    mediaPlayer.seekTo((int) time);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void release() {
        // Nothing is released unless a player exists, so calling this twice, or before any
        // prepare, does nothing.
        if (mMediaHandler != null && mMediaHandlerThread != null && mediaPlayer != null) {
            // Local copies are taken because the fields are reset right after posting, while the
            // task must free this exact player and thread.
            final HandlerThread thread = mMediaHandlerThread;
            final MediaPlayer player = mediaPlayer;
            // Clearing the saved surface makes the next onSurfaceTextureAvailable call prepare
            // again instead of reattaching.
            SAVED_SURFACE = null;
            mMediaHandler.post(new Runnable() {
                @Override
                public void run() {
                    player.setSurface(null);
                    player.release();
                    // The thread is quit only after the player is released, so the release runs on
                    // the player's own thread before its looper stops.
                    thread.quit();
                }
            });
            mediaPlayer = null;
        }
    }

    @Override
    public long getCurrentPosition() {
        // Returns milliseconds, or 0 when there is no player.
        if (mediaPlayer != null) {
            return mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    @Override
    public long getDuration() {
        if (mediaPlayer != null) {
            return mediaPlayer.getDuration();
        }
        return 0;
    }

    @Override
    public void setVolume(final float leftVolume, final float rightVolume) {
        if (mMediaHandler == null) return;
        mMediaHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mediaPlayer != null) mediaPlayer.setVolume(leftVolume, rightVolume);
            }
        });
    }

    @Override
    public void setSpeed(float speed) {
        // PlaybackParams exists only from API 23, so on older devices the speed is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PlaybackParams pp = mediaPlayer.getPlaybackParams();
            pp.setSpeed(speed);
            mediaPlayer.setPlaybackParams(pp);
        }
    }

    @Override
    public void setSurface(Surface surface) {
        mediaPlayer.setSurface(surface);
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // MediaPlayer calls back on the media thread whose looper created it, so each event is
        // moved to the main thread before jzvd handles it.
        handler.post(new Runnable() {
            @Override
            public void run() {
                jzvd.onPrepared();
            }
        });
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                jzvd.onCompletion();
            }
        });
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, final int percent) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                jzvd.setBufferProgress(percent);
            }
        });
    }

    @Override
    public void onSeekComplete(MediaPlayer mediaPlayer) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                jzvd.onSeekComplete();
            }
        });
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, final int what, final int extra) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                jzvd.onError(what, extra);
            }
        });
        // Returning true marks the error as handled, so MediaPlayer does not go on to call
        // onCompletion.
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mediaPlayer, final int what, final int extra) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                jzvd.onInfo(what, extra);
            }
        });
        return false;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mediaPlayer, final int width, final int height) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                jzvd.onVideoSizeChanged(width, height);
            }
        });
    }

    /** The texture view's surface is kept across re-attaches so playback survives list scrolling. */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // The first surface is saved and starts preparation; a later texture view is given the
        // saved texture, so the same player keeps drawing into it without a new prepare.
        if (SAVED_SURFACE == null) {
            SAVED_SURFACE = surface;
            prepare();
        } else {
            jzvd.textureView.setSurfaceTexture(SAVED_SURFACE);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false keeps the SurfaceTexture alive when its view detaches, so it can be
        // attached again above.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
