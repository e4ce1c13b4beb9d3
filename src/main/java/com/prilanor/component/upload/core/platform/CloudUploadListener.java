/*
 * Single callback telling a listener that a cloud upload has completed.
 */
package com.prilanor.component.upload.core.platform;

/**
 * 云端上传的结果。
 */
public interface CloudUploadListener {
    void onUploadComplete();
}
