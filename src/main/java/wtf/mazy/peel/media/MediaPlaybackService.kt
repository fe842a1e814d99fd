/*
 * Runs the media notification of a web app's playback as a foreground service and sends that
 * notification's controls back to the page's handler as broadcasts. A start intent from
 * createStartIntent puts the artwork bitmap into a process-wide stash and carries only its key.
 * onStartCommand copies the intent's extras into the fields, takes the bitmap back out of the
 * stash and shows the notification under the generation number as its id. Each later update intent
 * changes only its own fields, and then the whole notification and media session are rebuilt from
 * all the fields. Every control broadcast carries the web app's uuid and the generation, so the
 * receiver can tell which app and which start it came from.
 */
package wtf.mazy.peel.media

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadata
import android.media.session.MediaSession
import android.media.session.PlaybackState
import android.os.IBinder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import wtf.mazy.peel.R

/**
 * The foreground service of a web app's playing media, started and driven by [MediaSessionHandler]'s
 * intents: a media notification with the app's title, the track and its artwork, whose buttons
 * (previous, play or pause, next, stop) and seek bar broadcast back to the handler's receiver with
 * the app's uuid ("webapp_uuid") and the start's number ("generation").
 */
class MediaPlaybackService : Service() {
    private var title = ""
    private var webappUuid = ""
    /**
     * Serves as the notification id as well; it stays 0 until a start intent arrives, and
     * onStartCommand reads 0 as never started.
     */
    private var generation = 0
    private var artwork: Bitmap? = null
    private var contentIntent: PendingIntent? = null
    private var trackTitle = ""
    private var trackArtist = ""
    private var trackAlbum = ""
    private var playing = true
    private var hasPrevious = false
    private var hasNext = false
    private var durationMs = 0L
    private var positionMs = 0L
    private var playbackRate = 1f
    /**
     * Created lazily by the first notification() call, reused by every rebuild after it, and
     * released in onDestroy.
     */
    private var session: MediaSession? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_START -> {
                title = intent.getStringExtra(EXTRA_TITLE) ?: ""
                webappUuid = intent.getStringExtra(EXTRA_WEBAPP_UUID) ?: ""
                generation = intent.getIntExtra(EXTRA_GENERATION, 0)
                contentIntent = intent.getParcelableExtra(EXTRA_CONTENT_INTENT, PendingIntent::class.java)
                // Removing the bitmap here empties its stash entry, so the map holds no pixels
                // once the service has them.
                artwork = reclaimStashedBitmap(intent)
                playing = true
                // Later updates post under this same id, so they replace the foreground
                // notification instead of adding a second one.
                startForeground(generation, notification())
                return START_NOT_STICKY
            }
            // The plain STOP action stops without broadcasting back; only the notification's own
            // stop also sends BROADCAST_STOP.
            ACTION_NOTIFICATION_STOP, "wtf.mazy.peel.media.STOP" -> {
                // The notification's stop tells the handler, which stops the page's media.
                if (intent.action == ACTION_NOTIFICATION_STOP) broadcast(BROADCAST_STOP)
                stopForeground(STOP_FOREGROUND_REMOVE)
                stopSelf()
                return START_NOT_STICKY
            }
            "wtf.mazy.peel.media.RESUME" -> playing = true
            "wtf.mazy.peel.media.PAUSE" -> playing = false
            "wtf.mazy.peel.media.UPDATE_POSITION" -> {
                // Extras missing from the intent reset the values to 0 ms and a rate of 1, not to
                // the previous values.
                durationMs = intent.getLongExtra("duration_ms", 0L)
                positionMs = intent.getLongExtra("position_ms", 0L)
                playbackRate = intent.getFloatExtra("playback_rate", 1f)
            }
            "wtf.mazy.peel.media.UPDATE_ACTIONS" -> {
                hasPrevious = intent.getBooleanExtra("has_previous", false)
                hasNext = intent.getBooleanExtra("has_next", false)
            }
            "wtf.mazy.peel.media.UPDATE_METADATA" -> {
                trackTitle = intent.getStringExtra("track_title") ?: ""
                trackArtist = intent.getStringExtra("track_artist") ?: ""
                trackAlbum = intent.getStringExtra("track_album") ?: ""
            }
            // An artwork update that carries no stashed key keeps the current artwork instead of
            // clearing it.
            ACTION_UPDATE_ARTWORK -> artwork = reclaimStashedBitmap(intent) ?: artwork
        }
        // An update that reaches a service that was never started (its start was refused) shows nothing.
        if (generation == 0) stopSelf()
        else getSystemService(NotificationManager::class.java)!!.notify(generation, notification())
        // The system does not recreate the service after killing it; the handler has to send a new
        // start intent.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        session?.release()
        session = null
        super.onDestroy()
    }

    /** The notification of the current state; the seek bar is the media session's. */
    private fun notification(): Notification {
        // Creating a channel that already exists with the same id only updates its name and
        // description, so this call can run on every rebuild.
        val manager = getSystemService(NotificationManager::class.java)!!
        manager.createNotificationChannel(NotificationChannel(CHANNEL, getString(R.string.media_channel_name),
            NotificationManager.IMPORTANCE_LOW).apply { description = getString(R.string.media_channel_description) })
        val media = session ?: MediaSession(this, "peel-media").also { session = it }
        // The callback is set again on each rebuild. Stop goes through the service's own
        // NOTIFICATION_STOP action, so a stop from the session also reaches the handler as
        // BROADCAST_STOP.
        media.setCallback(object : MediaSession.Callback() {
            override fun onPlay() = broadcast(BROADCAST_PLAY)
            override fun onPause() = broadcast(BROADCAST_PAUSE)
            override fun onSkipToNext() = broadcast(BROADCAST_NEXT)
            override fun onSkipToPrevious() = broadcast(BROADCAST_PREVIOUS)
            override fun onStop() { startService(Intent(this@MediaPlaybackService, MediaPlaybackService::class.java).setAction(ACTION_NOTIFICATION_STOP)) }
            override fun onSeekTo(pos: Long) = broadcast(BROADCAST_SEEK_TO) { putExtra("seek_position_ms", pos) }
        })
        // The track title falls back to the web app title: with trackTitle "" and title "Radio",
        // the session shows "Radio".
        media.setMetadata(MediaMetadata.Builder()
            .putString(MediaMetadata.METADATA_KEY_TITLE, trackTitle.ifEmpty { title })
            .putString(MediaMetadata.METADATA_KEY_ARTIST, trackArtist)
            .putString(MediaMetadata.METADATA_KEY_ALBUM, trackAlbum)
            .putLong(MediaMetadata.METADATA_KEY_DURATION, durationMs)
            .putBitmap(MediaMetadata.METADATA_KEY_ART, artwork)
            .build())
        // Skip previous and skip next are offered only when the page reported them; play/pause,
        // stop and seek are always offered.
        media.setPlaybackState(PlaybackState.Builder()
            .setState(if (playing) PlaybackState.STATE_PLAYING else PlaybackState.STATE_PAUSED, positionMs, playbackRate)
            .setActions(PlaybackState.ACTION_PLAY_PAUSE or PlaybackState.ACTION_STOP or PlaybackState.ACTION_SEEK_TO or
                (if (hasPrevious) PlaybackState.ACTION_SKIP_TO_PREVIOUS else 0L) or (if (hasNext) PlaybackState.ACTION_SKIP_TO_NEXT else 0L))
            .build())
        media.isActive = true
        // The content text joins only the non-empty parts: "Song · Artist", or just "Artist" when
        // the track title is empty.
        val builder = Notification.Builder(this, CHANNEL)
            .setSmallIcon(R.drawable.ic_media_notification)
            .setContentTitle(title)
            .setContentText(listOf(trackTitle, trackArtist).filter { it.isNotEmpty() }.joinToString(" · "))
            .setLargeIcon(artwork)
            .setContentIntent(contentIntent)
            .setOngoing(playing)
            .setVisibility(Notification.VISIBILITY_PUBLIC)
        // Holds the compact-view indices. Each action added before the stop action appends its own
        // index. With hasPrevious true and hasNext false, this gives [0, 1], and stop at index 2
        // appears only in the expanded view.
        val shown = ArrayList<Int>()
        if (hasPrevious) { shown.add(shown.size); builder.addAction(action(R.drawable.ic_media_previous, R.string.media_previous, BROADCAST_PREVIOUS)) }
        shown.add(shown.size)
        builder.addAction(if (playing) action(R.drawable.ic_media_pause, R.string.media_pause, BROADCAST_PAUSE)
            else action(R.drawable.ic_media_play, R.string.media_play, BROADCAST_PLAY))
        if (hasNext) { shown.add(shown.size); builder.addAction(action(R.drawable.ic_media_next, R.string.media_next, BROADCAST_NEXT)) }
        // Stop goes to this service rather than to the handler, so the notification is removed
        // even when no receiver is listening.
        builder.addAction(Notification.Action.Builder(android.graphics.drawable.Icon.createWithResource(this, R.drawable.ic_media_stop),
            getString(R.string.media_stop_description), PendingIntent.getService(this, 0, Intent(this, MediaPlaybackService::class.java)
                .setAction(ACTION_NOTIFICATION_STOP), PendingIntent.FLAG_IMMUTABLE)).build())
        builder.setStyle(Notification.MediaStyle().setMediaSession(media.sessionToken).setShowActionsInCompactView(*shown.toIntArray()))
        return builder.build()
    }

    /**
     * The request code broadcast.hashCode() keeps one PendingIntent per control.
     * FLAG_UPDATE_CURRENT refreshes its uuid and generation extras on each rebuild.
     */
    private fun action(icon: Int, label: Int, broadcast: String): Notification.Action =
        Notification.Action.Builder(android.graphics.drawable.Icon.createWithResource(this, icon), getString(label),
            PendingIntent.getBroadcast(this, broadcast.hashCode(), control(broadcast),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)).build()

    /** A control for the handler of this app and this start. */
    private fun control(broadcast: String): Intent = Intent(broadcast).setPackage(packageName)
        .putExtra("webapp_uuid", webappUuid).putExtra("generation", generation)

    /**
     * extras lets a caller add fields, such as the seek position, to the standard control intent.
     */
    private fun broadcast(broadcast: String, extras: Intent.() -> Unit = {}) {
        sendBroadcast(control(broadcast).apply(extras))
    }

    companion object {
        /**
         * ACTION_ constants are intents sent to this service; BROADCAST_ constants are sent from
         * it to the handler's receiver.
         */
        const val ACTION_START = "wtf.mazy.peel.media.START"
        const val ACTION_NOTIFICATION_STOP = "wtf.mazy.peel.media.NOTIFICATION_STOP"
        const val ACTION_UPDATE_ARTWORK = "wtf.mazy.peel.media.UPDATE_ARTWORK"
        const val BROADCAST_PLAY = "wtf.mazy.peel.media.BROADCAST_PLAY"
        const val BROADCAST_PAUSE = "wtf.mazy.peel.media.BROADCAST_PAUSE"
        const val BROADCAST_NEXT = "wtf.mazy.peel.media.BROADCAST_NEXT"
        const val BROADCAST_PREVIOUS = "wtf.mazy.peel.media.BROADCAST_PREVIOUS"
        const val BROADCAST_STOP = "wtf.mazy.peel.media.BROADCAST_STOP"
        const val BROADCAST_SEEK_TO = "wtf.mazy.peel.media.BROADCAST_SEEK_TO"
        private const val CHANNEL = "media_playback"
        private const val EXTRA_TITLE = "title"
        /**
         * Uses the same key as control()'s extra, so the handler reads the uuid under one name in
         * both directions.
         */
        private const val EXTRA_WEBAPP_UUID = "webapp_uuid"
        private const val EXTRA_GENERATION = "generation"
        private const val EXTRA_CONTENT_INTENT = "content_intent"
        private const val EXTRA_BITMAP_KEY = "bitmap_key"

        /** Bitmaps on their way to the service: an intent carries only their key, not the pixels. */
        private val stash = ConcurrentHashMap<Int, Bitmap>()
        /**
         * incrementAndGet makes the first key 1, and every key is unique within the process.
         */
        private val keys = AtomicInteger()

        /** The start of the service for a web app ([webappUuid]) titled [title], notification [generation]. */
        @JvmStatic
        fun createStartIntent(context: Context, title: String, artwork: Bitmap?, webappUuid: String, generation: Int,
                              contentIntent: PendingIntent?): Intent =
            stashBitmap(Intent(context, MediaPlaybackService::class.java).setAction(ACTION_START)
                .putExtra(EXTRA_TITLE, title).putExtra(EXTRA_WEBAPP_UUID, webappUuid)
                .putExtra(EXTRA_GENERATION, generation).putExtra(EXTRA_CONTENT_INTENT, contentIntent), artwork)

        /** Puts [bitmap] in the stash under a key that [intent] carries. */
        @JvmStatic
        fun stashBitmap(intent: Intent, bitmap: Bitmap?): Intent {
            // A null bitmap adds no key to the intent, so reclaimStashedBitmap returns null for
            // it.
            if (bitmap != null) {
                val key = keys.incrementAndGet()
                stash[key] = bitmap
                intent.putExtra(EXTRA_BITMAP_KEY, key)
            }
            return intent
        }

        /** Takes the bitmap that [intent] carries the key of out of the stash (also when its start was refused). */
        @JvmStatic
        fun reclaimStashedBitmap(intent: Intent): Bitmap? =
            if (intent.hasExtra(EXTRA_BITMAP_KEY)) stash.remove(intent.getIntExtra(EXTRA_BITMAP_KEY, 0)) else null
    }
}
