package com.dalledor.toeictestfull.api;

import org.jetbrains.annotations.NotNull;

/**
 * Giao diện callback dùng để xử lý kết quả thành công hoặc lỗi khi
 * tải dữ liệu từ API hoặc bất kỳ tác vụ bất đồng bộ nào khác.
 *
 * <p><b>Cách sử dụng:</b></p>
 * <ul>
 *   <li>{@link #onSuccess(Object)} – Được gọi khi tải dữ liệu thành công.</li>
 *   <li>{@link #onError(Throwable)} – Được gọi khi xảy ra lỗi trong quá trình tải dữ liệu.</li>
 * </ul>
 *
 * @param <T> Loại dữ liệu trả về khi thành công.
 */
public interface ApiCallback<T> {
    /**
     * Each task is expected to report through exactly one of these two methods; data may be null
     * on success, unlike error.
     */
    void onSuccess(T data);
    void onError(@NotNull Throwable error);
}
