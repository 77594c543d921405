package com.dalledor.toeictestfull.api;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Url;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

/**
 * Định nghĩa các phương thức API để gọi service từ server.
 * Các phương thức trả về {@link Single} bọc phản hồi chứa {@link ResponseBody}.
 */
public interface ApiService {

    /**
     * Gọi API để tải dữ liệu từ địa chỉ URL chỉ định.
     * @param fileUrl Đường dẫn URL đầy đủ đến tài nguyên cần tải.
     * @return Một {@link Single} bọc {@link Response} chứa dữ liệu trả về.
     */
    @GET
    @NotNull
    Single<Response<ResponseBody>> fetchFile(@Url @NotNull String fileUrl);

    /**
     * Gọi API thứ hai để tải dữ liệu từ địa chỉ URL chỉ định.
     * @param fileUrl Đường dẫn URL đầy đủ đến tài nguyên cần tải.
     * @return Một {@link Single} bọc {@link Response} chứa dữ liệu trả về.
     */
    @GET
    @NotNull
    Single<Response<ResponseBody>> fetchFileAlt(@Url @NotNull String fileUrl);
}
