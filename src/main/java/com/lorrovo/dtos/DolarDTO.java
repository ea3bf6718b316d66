/*
 * Holds the official and blue dollar buy and sell quotes, read by Gson as strings, and copies them
 * into a map that the caller passes in.
 */
package com.lorrovo.dtos;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/*
 * Clase DTO para Dolar
 */
public class DolarDTO {
    /**
     * Oficial compra
     */
    @SerializedName("oficialCompra")
    public String oficialCompra;

    /**
     * Oficial venta
     */
    @SerializedName("oficialVenta")
    public String oficialVenta;

    /**
     * Blue compra
     */
    @SerializedName("blueCompra")
    public String blueCompra;

    /**
     * Blue venta
     */
    @SerializedName("blueVenta")
    public String blueVenta;

    /**
     * Puts all four quotes under their JSON key names, replacing any earlier entries, and returns
     * the same map so calls can chain.
     */
    public Map<String, String> into(Map<String, String> map) {
        map.put("oficialCompra", oficialCompra);
        map.put("oficialVenta", oficialVenta);
        map.put("blueCompra", blueCompra);
        map.put("blueVenta", blueVenta);
        return map;
    }
}
