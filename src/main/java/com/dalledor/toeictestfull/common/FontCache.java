package com.dalledor.toeictestfull.common;

import android.content.Context;
import android.graphics.Typeface;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;

/**
 * Quản lý bộ nhớ đệm (cache) cho các Typeface (phông chữ).
 * Sử dụng HashMap để lưu trữ và tái sử dụng các phông chữ đã được tải từ assets nhằm tối ưu hiệu năng.
 */
public final class FontCache {
    /**
     * Single shared instance; the cache is static and unsynchronized, so calls are meant to come
     * from one thread.
     */
    public static final FontCache INSTANCE = new FontCache();
    private static final HashMap<String, Typeface> cache = new HashMap<>();

    private FontCache() {}

    /**
     * Lấy phông chữ (Typeface) tương ứng với kiểu chữ (mặc định, đậm, nghiêng).
     * @param ctx Context hiện tại.
     * @param style Loại kiểu chữ (1: đậm, 2: nghiêng, giá trị khác: bình thường).
     * @return Một đối tượng Typeface hoặc null nếu lỗi.
     */
    @Nullable
    public final Typeface getTypeface(@NotNull Context ctx, int style) {
        return loadTypeface(ctx, getFontFileName(style));
    }

    /**
     * Tải phông chữ từ assets hoặc lấy từ bộ nhớ đệm nếu đã được tải trước đó.
     * @param context Context dùng để truy cập assets.
     * @param fileName Tên file phông chữ.
     * @return Một đối tượng Typeface hoặc null nếu lỗi.
     */
    private Typeface loadTypeface(Context context, String fileName) {
        // The key is the file name, so each of the three fonts is created at most once.
        Typeface typeface = cache.get(fileName);
        if (typeface == null) {
            try {
                // Tải phông chữ từ assets nếu chưa có trong cache
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + fileName);
            } catch (Exception e) {
                // Failures are not cached, so a missing font is retried on each call and null
                // reaches the caller.
                return null;
            }
            // Lưu vào cache
            cache.put(fileName, typeface);
        }
        return typeface;
    }

    /**
     * Ánh xạ kiểu chữ sang tên file phông chữ tương ứng.
     * @param style Kiểu chữ yêu cầu.
     * @return Tên file phông chữ (.ttf).
     */
    private String getFontFileName(int style) {
        // Example: style 1 gives "Lato-Bold.ttf", loaded from "fonts/Lato-Bold.ttf"; any value
        // other than 1 or 2 gives the regular font.
        switch (style) {
            case Typeface.BOLD:
                return "Lato-Bold.ttf"; // Phông đậm
            case Typeface.ITALIC:
                return "Lato-Italic.ttf"; // Phông nghiêng
            default:
                return "Lato.ttf"; // Phông mặc định
        }
    }
}
