package com.dalledor.toeictestfull.api;

import d.b.b0;

import i.m;
import i.r.f_2;
import i.r.x;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

/**
 * Định nghĩa các phương thức API để gọi service từ server.
 * Các phương thức trả về {@link b0} bọc phản hồi chứa {@link ResponseBody}.
 */
public interface ApiService {

    /**
     * Gọi API để tải dữ liệu từ địa chỉ URL chỉ định.
     * @param fileUrl Đường dẫn URL đầy đủ đến tài nguyên cần tải.
     * @return Một {@link b0} bọc {@link m} chứa dữ liệu trả về.
     */
    @f_2
    @NotNull
    b0<m<ResponseBody>> fetchFile(@x @NotNull String fileUrl);

    /**
     * Gọi API thứ hai để tải dữ liệu từ địa chỉ URL chỉ định.
     * @param fileUrl Đường dẫn URL đầy đủ đến tài nguyên cần tải.
     * @return Một {@link b0} bọc {@link m} chứa dữ liệu trả về.
     */
    @f_2
    @NotNull
    b0<m<ResponseBody>> fetchFileAlt(@x @NotNull String fileUrl);
}
