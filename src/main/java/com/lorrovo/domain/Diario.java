/*
 * Stores one entry's display settings as a mutable bean and derives three values from them: the
 * image name before its first dot, the image's full address under a fixed base, and a font scale
 * factor from proporcionFuente. Setters store values as given. The helpers read the current fields
 * on each call, so they follow later setter changes.
 */
package com.lorrovo.domain;

public class Diario implements DomainEntity {

    private Long id;

    private String nombre;

    private String imagenUrl;

    private long seccion;

    private int columna;

    private boolean esMobile;

    private String url;

    /**
     * Percentage added to 100 by getFactorEscalaFuente; 0 turns the factor off.
     */
    private int proporcionFuente;

    private boolean modoEscritorio;

    private int tamanioFuente;

    private boolean modoEscritorioUsuario;

    private boolean activo;

    public Diario() {}

    public Diario(Long id) {
        this.id = id;
    }

    public Diario(Long id, String nombre, String imagenUrl, long seccion, int columna, boolean esMobile, String url,
                  int proporcionFuente, boolean modoEscritorio, int tamanioFuente, boolean modoEscritorioUsuario, boolean activo) {
        this.id = id;
        this.nombre = nombre;
        this.imagenUrl = imagenUrl;
        this.seccion = seccion;
        this.columna = columna;
        this.esMobile = esMobile;
        this.url = url;
        this.proporcionFuente = proporcionFuente;
        this.modoEscritorio = modoEscritorio;
        this.tamanioFuente = tamanioFuente;
        this.modoEscritorioUsuario = modoEscritorioUsuario;
        this.activo = activo;
    }

    @Override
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

    public boolean getEsMobile() {
        return esMobile;
    }

    public void setEsMobile(boolean esMobile) {
        this.esMobile = esMobile;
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

    public boolean getModoEscritorio() {
        return modoEscritorio;
    }

    public void setModoEscritorio(boolean modoEscritorio) {
        this.modoEscritorio = modoEscritorio;
    }

    public int getTamanioFuente() {
        return tamanioFuente;
    }

    public void setTamanioFuente(int tamanioFuente) {
        this.tamanioFuente = tamanioFuente;
    }

    public boolean getModoEscritorioUsuario() {
        return modoEscritorioUsuario;
    }

    public void setModoEscritorioUsuario(boolean modoEscritorioUsuario) {
        this.modoEscritorioUsuario = modoEscritorioUsuario;
    }

    public boolean getActivo() {
        return activo;
    }

    public void setActivo(boolean activo) {
        this.activo = activo;
    }

    /**
     * Splits on a literal dot, escaped because split takes a regex, and keeps the first piece.
     * "logo.v2.png" gives "logo", and a name with no dot comes back whole. It throws
     * NullPointerException when imagenUrl is null, and ArrayIndexOutOfBoundsException for a name
     * made only of dots, because split drops trailing empty strings.
     */
    public String imageNameWithoutExtension() {
        return getImagenUrl().split("\\.")[0];
    }

    /**
     * Concatenates the fixed base with imagenUrl as stored; a null imagenUrl ends the result with
     * the text null instead of throwing.
     */
    public String fullImageURL() {
        return "http://images.example/dinamic/diarios-chl/diariosV3/" + imagenUrl;
    }

    // proporcionFuente es el porcentaje sobre 100; 0 significa sin escala
    public double getFactorEscalaFuente() {
        // The float cast makes the division fractional: 20 gives 120/100 = 1.2f and -10 gives
        // 0.9f, widened to double at float precision. Zero returns 0, not 1, and -100 also yields
        // 0.
        return (getProporcionFuente() != 0 )? (float) (getProporcionFuente() + 100) / 100 : 0;
    }
}
