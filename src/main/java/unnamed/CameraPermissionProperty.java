/*
 * Exposes the camera-permission setting of WebAppSettings as a Kotlin mutable property reference,
 * so generic code can read and write it. get and set cast the receiver to WebAppSettings and pass
 * the Integer value straight through.
 */
package unnamed;

import wtf.mazy.peel.model.WebAppSettings;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class CameraPermissionProperty extends MutablePropertyReference1Impl {

	/**
	 * Shared single reference; the name and signature strings match the isCameraPermission getter,
	 * which returns Integer.
	 */
	public static final CameraPermissionProperty INSTANCE_PROPERTY = new CameraPermissionProperty("isCameraPermission", "isCameraPermission()Ljava/lang/Integer;");

	@Override
	public final Object get(Object obj) {
		return ((WebAppSettings) obj).isCameraPermission();
	}

	@Override
	public final void set(Object obj, Object obj2) {
		WebAppSettings webAppSettings = (WebAppSettings) obj;
		webAppSettings.setCameraPermission((Integer) obj2);
	}

	public CameraPermissionProperty(String name, String signature) {
		super(WebAppSettings.class, name, signature, 0);
	}
}
