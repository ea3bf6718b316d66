package com.lorrovo.dtos;

import com.google.gson.annotations.SerializedName;

/*
 * Clase DTO para los datos necesarios de un diario
 */
public class DiarioDTO {
    /**
     * Long id con el id de la entidad de la base de datos
     */
    @SerializedName("id")
    private Long id;
    /**
     * String nombre con el nombre del diario
     */
    @SerializedName("nombre")
    private String nombre;
    /**
     * String imagenUrl con la url de la imagen del diario
     */
    @SerializedName("imagen_url")
    private String imagenUrl;
    /**
     * long seccion con el id de la sección /nacionales /extranjeros /etc...
     */
    @SerializedName("seccion")
    private long seccion;
    /**
     * int columna con el número de columna usado para visualizar secuencialmente el diario
     */
    @SerializedName("columna")
    private int columna;
    /**
     * int esMobile con:
     * 1: True: Indica que este diario es "solo" mobile según lo configurado en la api
     * 0: False: Indica que este diario NO es "solo" mobile según lo configurado en la api
     */
    @SerializedName("esmobile")
    private int esMobile;
    /**
     * String url con la url oficial del diario
     */
    @SerializedName("url")
    private String url;
    /**
     * Coeficiente de proporción del tamaño de fuente mostrada al obtener el diario,
     * dependiendo el tamaño de pantalla y la densidad del celular del usuario
     */
    @SerializedName("font_ratio")
    private int proporcionFuente;
    /**
     * boolean modoescritorio con:
     * True: se despliega el script en modo escritorio
     */
    @SerializedName("modoescritorio")
    private boolean modoEscritorio;
    /**
     * boolean modoEscritorioUsuario con:
     * True: se forza el script de modo escritorio
     */
    private boolean modoEscritorioUsuario;
    /**
     * int tamanioFuente con valor si se estable a través de la acción en la pantalla.
     * 0: El por dispositivo (font_ratio)
     * 1: Tamaño estándar
     * 2: Tamaño medio
     * 3: Tamaño grande
     */
    private int tamanioFuente;
    /**
     * boolean activo con valor si el diario se muestra sino no se muestra.
     * Por defecto se asume activo (true).
     */
    private boolean activo = true;

    /**
     * Has no SerializedName, so Gson reads and writes it under the field name "activo". When that
     * key is absent it keeps its default of true.
     */
    public void setActivo(boolean activo) {
        this.activo = activo;
    }

    public boolean isActivo() {
        return activo;
    }

    /**
     * Null when "id" is missing from the response.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getImagenUrl() {
        return imagenUrl;
    }

    public void setImagenUrl(String imagenUrl) {
        this.imagenUrl = imagenUrl;
    }

    /**
     * A primitive long, so a missing "seccion" reads as 0.
     */
    public long getSeccion() {
        return seccion;
    }

    public void setSeccion(long seccion) {
        this.seccion = seccion;
    }

    public int getColumna() {
        return columna;
    }

    public void setColumna(int columna) {
        this.columna = columna;
    }

    /**
     * Any non-zero value counts as true, so both 1 and 2 give true.
     */
    public boolean isEsMobile() {
        return esMobile != 0;
    }

    /**
     * Stores only 1 or 0, keeping "esmobile" an int when the object is written back out.
     */
    public void setEsMobile(boolean esMobile) {
        this.esMobile = (esMobile) ? 1 : 0;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getProporcionFuente() {
        return proporcionFuente;
    }

    public void setProporcionFuente(int proporcionFuente) {
        this.proporcionFuente = proporcionFuente;
    }

    public boolean isModoEscritorio() {
        return modoEscritorio;
    }

    public void setModoEscritorio(boolean modoEscritorio) {
        this.modoEscritorio = modoEscritorio;
    }

    /**
     * Has no SerializedName, so Gson uses the key "tamanioFuente". A missing key reads as 0.
     */
    public int getTamanioFuente() {
        return tamanioFuente;
    }

    public void setTamanioFuente(int tamanioFuente) {
        this.tamanioFuente = tamanioFuente;
    }

    /**
     * Has no SerializedName, so Gson uses the key "modoEscritorioUsuario". This is separate from
     * "modoescritorio", which fills modoEscritorio.
     */
    public boolean isModoEscritorioUsuario() {
        return modoEscritorioUsuario;
    }

    public void setModoEscritorioUsuario(boolean modoEscritorioUsuario) {
        this.modoEscritorioUsuario = modoEscritorioUsuario;
    }
}
