/*
 * Retrofit endpoint declarations. Relative paths resolve against the adapter's base URL, while the
 * last three methods take a full URL from the caller.
 */
package com.lorrovo.services.restWebService;

import com.lorrovo.dtos.ClimaResponseDTO;
import com.lorrovo.dtos.ConfiguracionResponseDTO;
import com.lorrovo.dtos.DiarioResponseDTO;
import com.lorrovo.dtos.DolarDTO;
import com.lorrovo.dtos.EstanteResponseDTO;
import com.lorrovo.dtos.IdiomaResponseDTO;
import com.lorrovo.dtos.MarquesinaResponseDTO;
import com.lorrovo.dtos.TextoMarquesinaDTO;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface DiariosRestWebService {

    @GET("SocialV3.json")
    Call<IdiomaResponseDTO> getIdiomas();

    /**
     * The version query parameter is fixed in the path, so every configuration request sends the
     * same value.
     */
    @GET("ConfiguracionV3.php?version=316")
    Call<ConfiguracionResponseDTO> getConfiguracion();

    @GET("DiariosV3.json")
    Call<DiarioResponseDTO> getDiarios();

    @GET("EstanteriasV3.json")
    Call<EstanteResponseDTO> getEstantes();

    @GET("MarquesinasV3.json")
    Call<MarquesinaResponseDTO> getMarquesina();

    /**
     * The map's entries are sent as query parameters alongside idioma.
     */
    @GET
    Call<TextoMarquesinaDTO> getTextoMarquesina(@Url String url, @QueryMap Map<String, String> data,
    @Query("idioma") String idioma);

    /**
     * Retrofit omits a query parameter whose value is null, so a null lat or lon is simply left
     * out of the request.
     */
    @GET
    Call<ClimaResponseDTO> getClima(@Url String url, @Query("lat") Double lat, @Query("lon") Double lon);

    @GET
    Call<DolarDTO> getDolar(@Url String url);
}
