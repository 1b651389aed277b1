/*
 * Declares a Retrofit GET to the relative path district, sending key, keywords and subdistrict as
 * query parameters and emitting the response body as a String Observable.
 */
package com.dravovel.envmap.network.citycode;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 城市编码Service
 */
public interface CityService {

    @GET("district")
    Observable<String> getCityCode(
            @Query("key") String key,
            @Query("keywords")String keywords,
            @Query("subdistrict")int subDistrict);
}
