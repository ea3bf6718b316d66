/*
 * Holds one lazily built Retrofit instance with a fixed base URL and Gson conversion, shared by
 * every caller.
 */
package com.lorrovo.services.restWebService;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class DiariosRestAdapter {

    private static Retrofit retrofit = null;

    public static Retrofit getRestAdapter(){
        // The instance is built on the first call only; later calls return the same instance.
        if(retrofit==null){
            retrofit = new Retrofit.Builder()
                    .baseUrl("https://diarios.example/dinamic/diarios-chl/configV3/a/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
