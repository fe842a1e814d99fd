/*
 * A Kotlin mutable property reference to the microphone permission setting of WebAppSettings, so
 * code that holds it can read or write that nullable Integer on any settings object through get
 * and set instead of calling the accessors by name.
 */
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import wtf.mazy.peel.model.WebAppSettings;

public final class MicrophonePermissionProperty extends MutablePropertyReference1Impl {

	/**
	 * Shared accessor for the nullable Integer microphone permission setting of WebAppSettings.
	 */
	public static final MicrophonePermissionProperty INSTANCE_PROPERTY = new MicrophonePermissionProperty("isMicrophonePermission", "isMicrophonePermission()Ljava/lang/Integer;");

	@Override
	public final Object get(Object obj) {
		// The receiver must be a WebAppSettings; any other object fails the cast here and in set.
		return ((WebAppSettings) obj).isMicrophonePermission();
	}

	@Override
	public final void set(Object obj, Object obj2) {
		((WebAppSettings) obj).setMicrophonePermission((Integer) obj2);
	}

	public MicrophonePermissionProperty(String name, String signature) {
		super(WebAppSettings.class, name, signature, 0);
	}
}
