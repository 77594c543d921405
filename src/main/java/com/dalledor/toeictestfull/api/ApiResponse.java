package com.dalledor.toeictestfull.api;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * Lớp đại diện cho phản hồi từ API.
 *
 * @param <T> Kiểu dữ liệu của từng phần tử trong phần "data" của phản hồi.
 */
public final class ApiResponse<T> {

    /**
     * Field names must match the JSON keys; all three may stay null when a key is absent from the
     * response.
     */
    @SerializedName("status")   // Trạng thái của phản hồi
    @Nullable
    private String status;

    @SerializedName("data")     // Dữ liệu trả về từ API
    @Nullable
    private List<? extends T> data;

    @SerializedName("message")  // Thông báo từ server
    @Nullable
    private String message;

    /**
     * Lấy trạng thái phản hồi.
     */
    @Nullable
    public String getStatus() {
        return status;
    }

    /**
     * Lấy danh sách dữ liệu trả về từ server.
     */
    @Nullable
    public List<T> getData() {
        // Unchecked cast: the list is stored as List<? extends T> but returned as List<T>, so
        // callers should only read from it; adding an item could break the list's real element
        // type.
        return (List<T>) data;
    }

    /**
     * Lấy thông báo đi kèm từ server.
     */
    @Nullable
    public String getMessage() {
        return message;
    }

    /**
     * Gán trạng thái phản hồi.
     */
    public void setStatus(@Nullable String status) {
        this.status = status;
    }

    /**
     * Gán dữ liệu phản hồi.
     */
    public void setData(@Nullable List<? extends T> data) {
        this.data = data;
    }

    /**
     * Gán thông báo phản hồi.
     */
    public void setMessage(@Nullable String message) {
        this.message = message;
    }
}
