/*
 * Bundles one language's text strings, keyed by the idioma field, into a mutable bean with the
 * vistaSitioCompartir and acercaDe groups of fields. Every property besides the id is a String
 * that is stored and returned as given, with no validation, formatting or default beyond null. Any
 * placeholders or links inside the values mean something only to the code that reads them.
 */
package com.lorrovo.domain;

public class Idioma implements DomainEntity {

    /**
     * Null after the no-arg constructor, and the only field that is not a String.
     */
    private Long id;

    /**
     * Shares the class's name; getIdioma returns this field, not the object.
     */
    private String idioma;

    /**
     * First of six vistaSitioCompartir strings that are independent of each other. None falls back
     * to the Generico value when null, because no method reads one field to fill another.
     */
    private String vistaSitioCompartirAsunto;

    private String vistaSitioCompartirCuerpo;

    private String vistaSitioCompartirWa;

    private String vistaSitioCompartirFa;

    private String vistaSitioCompartirTw;

    private String vistaSitioCompartirGenerico;

    /**
     * Stored like any other text; nothing here checks that it forms a valid link.
     */
    private String deepLink;

    private String iconoCompartirCuerpo;

    /**
     * First of five acercaDe strings, each read back unchanged through its own getter.
     */
    private String acercaDeEmailCuenta;

    private String acercaDeEmailAsunto;

    private String acercaDeTwitterLink;

    private String acercaDeCalificarLink;

    private String acercaDeFacebookLink;

    /**
     * Leaves every field null; fill them through setters before reading.
     */
    public Idioma() {}

    public Idioma(Long id) {
        this.id = id;
    }

    /**
     * Fourteen String arguments follow the id in field order. Because they all share a type, a
     * swapped pair compiles and silently lands in the wrong field, so keep call sites aligned with
     * this order when a field is added or moved.
     */
    public Idioma(Long id,String idioma, String vistaSitioCompartirAsunto, String vistaSitioCompartirCuerpo, String vistaSitioCompartirWa, String vistaSitioCompartirFa, String vistaSitioCompartirTw, String vistaSitioCompartirGenerico, String deepLink, String iconoCompartirCuerpo, String acercaDeEmailCuenta, String acercaDeEmailAsunto, String acercaDeTwitterLink, String acercaDeCalificarLink, String acercaDeFacebookLink) {
        this.id = id;
        this.idioma = idioma;
        this.vistaSitioCompartirAsunto = vistaSitioCompartirAsunto;
        this.vistaSitioCompartirCuerpo = vistaSitioCompartirCuerpo;
        this.vistaSitioCompartirWa = vistaSitioCompartirWa;
        this.vistaSitioCompartirFa = vistaSitioCompartirFa;
        this.vistaSitioCompartirTw = vistaSitioCompartirTw;
        this.vistaSitioCompartirGenerico = vistaSitioCompartirGenerico;
        this.deepLink = deepLink;
        this.iconoCompartirCuerpo = iconoCompartirCuerpo;
        this.acercaDeEmailCuenta = acercaDeEmailCuenta;
        this.acercaDeEmailAsunto = acercaDeEmailAsunto;
        this.acercaDeTwitterLink = acercaDeTwitterLink;
        this.acercaDeCalificarLink = acercaDeCalificarLink;
        this.acercaDeFacebookLink = acercaDeFacebookLink;
    }

    /**
     * Part of DomainEntity; returns null when the object was built without an id.
     */
    @Override
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getIdioma() {
        return idioma;
    }

    public void setIdioma(String idioma) {
        this.idioma = idioma;
    }

    public String getVistaSitioCompartirAsunto() {
        return vistaSitioCompartirAsunto;
    }

    public void setVistaSitioCompartirAsunto(String vistaSitioCompartirAsunto) {
        this.vistaSitioCompartirAsunto = vistaSitioCompartirAsunto;
    }

    public String getVistaSitioCompartirCuerpo() {
        return vistaSitioCompartirCuerpo;
    }

    public void setVistaSitioCompartirCuerpo(String vistaSitioCompartirCuerpo) {
        this.vistaSitioCompartirCuerpo = vistaSitioCompartirCuerpo;
    }

    public String getVistaSitioCompartirWa() {
        return vistaSitioCompartirWa;
    }

    public void setVistaSitioCompartirWa(String vistaSitioCompartirWa) {
        this.vistaSitioCompartirWa = vistaSitioCompartirWa;
    }

    public String getVistaSitioCompartirFa() {
        return vistaSitioCompartirFa;
    }

    public void setVistaSitioCompartirFa(String vistaSitioCompartirFa) {
        this.vistaSitioCompartirFa = vistaSitioCompartirFa;
    }

    public String getVistaSitioCompartirTw() {
        return vistaSitioCompartirTw;
    }

    public void setVistaSitioCompartirTw(String vistaSitioCompartirTw) {
        this.vistaSitioCompartirTw = vistaSitioCompartirTw;
    }

    public String getVistaSitioCompartirGenerico() {
        return vistaSitioCompartirGenerico;
    }

    public void setVistaSitioCompartirGenerico(String vistaSitioCompartirGenerico) {
        this.vistaSitioCompartirGenerico = vistaSitioCompartirGenerico;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public String getIconoCompartirCuerpo() {
        return iconoCompartirCuerpo;
    }

    public void setIconoCompartirCuerpo(String iconoCompartirCuerpo) {
        this.iconoCompartirCuerpo = iconoCompartirCuerpo;
    }

    public String getAcercaDeEmailCuenta() {
        return acercaDeEmailCuenta;
    }

    public void setAcercaDeEmailCuenta(String acercaDeEmailCuenta) {
        this.acercaDeEmailCuenta = acercaDeEmailCuenta;
    }

    public String getAcercaDeEmailAsunto() {
        return acercaDeEmailAsunto;
    }

    public void setAcercaDeEmailAsunto(String acercaDeEmailAsunto) {
        this.acercaDeEmailAsunto = acercaDeEmailAsunto;
    }

    public String getAcercaDeTwitterLink() {
        return acercaDeTwitterLink;
    }

    public void setAcercaDeTwitterLink(String acercaDeTwitterLink) {
        this.acercaDeTwitterLink = acercaDeTwitterLink;
    }

    public String getAcercaDeCalificarLink() {
        return acercaDeCalificarLink;
    }

    public void setAcercaDeCalificarLink(String acercaDeCalificarLink) {
        this.acercaDeCalificarLink = acercaDeCalificarLink;
    }

    /**
     * Like every other getter it returns the stored reference. Strings are immutable, so this
     * exposes nothing the caller could change.
     */
    public String getAcercaDeFacebookLink() {
        return acercaDeFacebookLink;
    }

    public void setAcercaDeFacebookLink(String acercaDeFacebookLink) {
        this.acercaDeFacebookLink = acercaDeFacebookLink;
    }
}
