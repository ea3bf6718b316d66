package com.lorrovo.dtos;

import com.google.gson.annotations.SerializedName;

/*
 * Clase DTO para configuraciones de la publicidad
 */
public class ConfiguracionDTO {
    /**
     * Long id con el id de la entidad de la base de datos
     */
    @SerializedName("id")
    private Long id;
    /**
     * String adDetailHome con el id del layout admob de la publicidad
     * de los detalles mostrados en el home
     */
    @SerializedName("ad_detail_home")
    private String adDetailHome;
    /**
     * boolean adDetailHomeEnabled con la configuración para habilitar o
     * deshabilitar la publicidad en los detalles mostrados en el home
     */
    @SerializedName("ad_detail_home_enabled")
    private boolean adDetailHomeEnabled;
    /**
     * String adDetail con el id del layout admob de la publicidad
     * de los detalles mostrados en el detalle de un diario
     */
    @SerializedName("ad_detail")
    private String adDetail;
    /**
     * boolean adDetailEnabled con la configuración para habilitar o
     * deshabilitar la publicidad en los detalles mostrados en el detalle de un diario
     */
    @SerializedName("ad_detail_enabled")
    private boolean adDetailEnabled;
    /**
     * String adSaved con el id del layout admob de la publicidad
     * de los detalles mostrados en mis diarios
     */
    @SerializedName("ad_saved")
    private String adSaved;
    /**
     * boolean adSavedEnabled con la configuración para habilitar o
     * deshabilitar la publicidad en los detalles mostrados en mis diarios
     */
    @SerializedName("ad_saved_enabled")
    private boolean adSavedEnabled;

    //Publicidad Pantalla InterAd

    /**
     * String interAdOut con el id del layout admob de la publicidad
     * interAd que se muestra en la pantalla principal
     */
    @SerializedName("inter_ad_out")
    private String interAdOut;
    /**
     * int interAdOutQuantity con la cantidad de veces que una aplicación tiene
     * que navegar a través de las categorías para que se muestre un interAd
     */
    @SerializedName("inter_ad_out_quantity")
    private int interAdOutQuantity;
    /**
     * boolean interAdOutEnabled con la configuración para habilitar o
     * deshabilitar la publicidad interAd en la pantalla principal
     */
    @SerializedName("inter_ad_out_enabled")
    private boolean interAdOutEnabled;

    /**
     * String interAdDetailIn con el id del layout admob de la publicidad
     * interAd que se muestra en la pantalla detalles de un diario
     */
    @SerializedName("inter_ad_detail_in")
    private String interAdDetailIn;
    /**
     * int interAdDetailInQuantity con la cantidad de veces que una aplicación tiene
     * que navegar a través de las categorías para que se muestre un interAd
     */
    @SerializedName("inter_ad_detail_in_quantity")
    private int interAdDetailInQuantity;
    /**
     * boolean interAdDetailInEnabled con la configuración para habilitar o
     * deshabilitar la publicidad interAd en los detalles de un diario
     */
    @SerializedName("inter_ad_detail_in_enabled")
    private boolean interAdDetailInEnabled;

    /**
     * String interAdDetailButton con el id del layout admob de la publicidad
     * interAd que se muestra en la pantalla detalles de un diario, mediante
     * el botón compartir
     */
    @SerializedName("inter_ad_detail_button")
    private String interAdDetailButton;
    /**
     * int interAdDetailButtonQuantity con la cantidad de veces que una aplicación tiene
     * que navegar a través de las categorías para que se muestre un interAd, mediante
     * el botón compartir
     */
    @SerializedName("inter_ad_detail_button_quantity")
    private int interAdDetailButtonQuantity;
    /**
     * boolean interAdDetailButtonEnabled con la configuración para habilitar o
     * deshabilitar la publicidad interAd en los detalles de un diario, desde el botón
     * compartir
     */
    @SerializedName("inter_ad_detail_button_enabled")
    private boolean interAdDetailButtonEnabled;

    /**
     * String interAdDetailBack con el id del layout admob de la publicidad
     * interAd que se muestra en la pantalla detalles de un diario, al volver
     * a la pantalla de categorías.
     */
    @SerializedName("inter_ad_detail_back")
    private String interAdDetailBack;
    /**
     * int interAdDetailBackQuantity con la cantidad de veces que una aplicación tiene
     * que navegar a través de las categorías para que se muestre un interAd, al volver
     * a la pantalla de categorías.
     */
    @SerializedName("inter_ad_detail_back_quantity")
    private int interAdDetailBackQuantity;
    /**
     * boolean interAdDetailBackEnabled con la configuración para habilitar o
     * deshabilitar la publicidad interAd en los detalles de un diario, al volver
     * a la pantalla de categorías.
     */
    @SerializedName("inter_ad_detail_back_enabled")
    private boolean interAdDetailBackEnabled;

    /**
     * Read from "dl_enabled". Like every boolean here, it stays false when the key is missing from
     * the response.
     */
    @SerializedName("dl_enabled")
    private boolean dlEnabled;

    /**
     * Read from "ads_enabled". It stays false when the key is missing.
     */
    @SerializedName("ads_enabled")
    private boolean adsEnabled;

    /**
     * The JSON key "careta_enabled" differs from the field name. Keep the key when renaming the
     * field, or the value stops being read.
     */
    @SerializedName("careta_enabled")
    private boolean imagesDisabled;

    /**
     * Null when "id" is missing, because it is a Long and not a primitive.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Each ad id is a plain string and is null when its key is missing from the response.
     */
    public String getAdDetailHome() {
        return adDetailHome;
    }

    public void setAdDetailHome(String adDetailHome) {
        this.adDetailHome = adDetailHome;
    }

    /**
     * Each enabled flag is a primitive boolean, so a missing key reads as false rather than null.
     */
    public boolean isAdDetailHomeEnabled() {
        return adDetailHomeEnabled;
    }

    public void setAdDetailHomeEnabled(boolean adDetailHomeEnabled) {
        this.adDetailHomeEnabled = adDetailHomeEnabled;
    }

    public String getAdDetail() {
        return adDetail;
    }

    public void setAdDetail(String adDetail) {
        this.adDetail = adDetail;
    }

    public boolean isAdDetailEnabled() {
        return adDetailEnabled;
    }

    public void setAdDetailEnabled(boolean adDetailEnabled) {
        this.adDetailEnabled = adDetailEnabled;
    }

    public String getAdSaved() {
        return adSaved;
    }

    public void setAdSaved(String adSaved) {
        this.adSaved = adSaved;
    }

    public boolean isAdSavedEnabled() {
        return adSavedEnabled;
    }

    public void setAdSavedEnabled(boolean adSavedEnabled) {
        this.adSavedEnabled = adSavedEnabled;
    }

    /**
     * The "out" group pairs an id, a quantity and an enabled flag. The three are read
     * independently, so one can be present without the others.
     */
    public String getInterAdOut() {
        return interAdOut;
    }

    public void setInterAdOut(String interAdOut) {
        this.interAdOut = interAdOut;
    }

    /**
     * A primitive int, so a missing "inter_ad_out_quantity" key reads as 0, not null.
     */
    public int getInterAdOutQuantity() {
        return interAdOutQuantity;
    }

    public void setInterAdOutQuantity(int interAdOutQuantity) {
        this.interAdOutQuantity = interAdOutQuantity;
    }

    public boolean isInterAdOutEnabled() {
        return interAdOutEnabled;
    }

    public void setInterAdOutEnabled(boolean interAdOutEnabled) {
        this.interAdOutEnabled = interAdOutEnabled;
    }

    public String getInterAdDetailIn() {
        return interAdDetailIn;
    }

    public void setInterAdDetailIn(String interAdDetailIn) {
        this.interAdDetailIn = interAdDetailIn;
    }

    /**
     * A missing "inter_ad_detail_in_quantity" key reads as 0.
     */
    public int getInterAdDetailInQuantity() {
        return interAdDetailInQuantity;
    }

    public void setInterAdDetailInQuantity(int interAdDetailInQuantity) {
        this.interAdDetailInQuantity = interAdDetailInQuantity;
    }

    public boolean isInterAdDetailInEnabled() {
        return interAdDetailInEnabled;
    }

    public void setInterAdDetailInEnabled(boolean interAdDetailInEnabled) {
        this.interAdDetailInEnabled = interAdDetailInEnabled;
    }

    public String getInterAdDetailButton() {
        return interAdDetailButton;
    }

    public void setInterAdDetailButton(String interAdDetailButton) {
        this.interAdDetailButton = interAdDetailButton;
    }

    /**
     * A missing "inter_ad_detail_button_quantity" key reads as 0.
     */
    public int getInterAdDetailButtonQuantity() {
        return interAdDetailButtonQuantity;
    }

    public void setInterAdDetailButtonQuantity(int interAdDetailButtonQuantity) {
        this.interAdDetailButtonQuantity = interAdDetailButtonQuantity;
    }

    public boolean isInterAdDetailButtonEnabled() {
        return interAdDetailButtonEnabled;
    }

    public void setInterAdDetailButtonEnabled(boolean interAdDetailButtonEnabled) {
        this.interAdDetailButtonEnabled = interAdDetailButtonEnabled;
    }

    public String getInterAdDetailBack() {
        return interAdDetailBack;
    }

    public void setInterAdDetailBack(String interAdDetailBack) {
        this.interAdDetailBack = interAdDetailBack;
    }

    /**
     * A missing "inter_ad_detail_back_quantity" key reads as 0.
     */
    public int getInterAdDetailBackQuantity() {
        return interAdDetailBackQuantity;
    }

    public void setInterAdDetailBackQuantity(int interAdDetailBackQuantity) {
        this.interAdDetailBackQuantity = interAdDetailBackQuantity;
    }

    public boolean isInterAdDetailBackEnabled() {
        return interAdDetailBackEnabled;
    }

    public void setInterAdDetailBackEnabled(boolean interAdDetailBackEnabled) {
        this.interAdDetailBackEnabled = interAdDetailBackEnabled;
    }

    public boolean isDlEnabled() {
        return dlEnabled;
    }

    public void setDlEnabled(boolean dlEnabled) {
        this.dlEnabled = dlEnabled;
    }

    public boolean isAdsEnabled() {
        return adsEnabled;
    }

    public void setAdsEnabled(boolean adsEnabled) {
        this.adsEnabled = adsEnabled;
    }

    /**
     * This value comes from the JSON key "careta_enabled", not from a key named after the field.
     */
    public boolean isImagesDisabled() {
        return imagesDisabled;
    }

    /**
     * Sets the same field that "careta_enabled" fills when the response is parsed.
     */
    public void setImagesDisabled(boolean imagesDisabled) {
        this.imagesDisabled = imagesDisabled;
    }
}
