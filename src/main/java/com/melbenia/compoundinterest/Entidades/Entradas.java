/*
 * Plain mutable record of a calculation's inputs: Record stores its public fields as columns, and
 * Serializable lets it travel as the "entradas" extra and fragment argument. Record itself is not
 * Serializable, so its id is not written, and a deserialized copy has a null id.
 */
package com.melbenia.compoundinterest.Entidades;

import java.io.Serializable;

import database.Record;

/**
 * The inputs of one calculation, saved for the history and passed to the result screen.
 */
public class Entradas extends Record implements Serializable {

    public double saldoInicial;
    public double valorAporte;
    /**
     * A percentage: taxa prints it followed by "%".
     */
    public double juros;
    /**
     * 0..6 indexes HistoricoListAdapter.INTERVALOS_APORTE; a negative value shows no interval in
     * the history.
     */
    public int intervaloAporte;
    /**
     * Indexes SummaryFragment.INTERVALOS_JUROS, so it must stay within 0..6.
     */
    public int intervaloJuros;
    /**
     * Indexes SummaryFragment.TIPOS_PERIODO, 0..2.
     */
    public int tipoPeriodo;
    public int periodo;
    /**
     * An ISO 4217 code, as Currency.getInstance requires.
     */
    public String moeda;
    public String data;

    public final double getSaldoInicial() {
        return saldoInicial;
    }

    public final void setSaldoInicial(double saldoInicial) {
        this.saldoInicial = saldoInicial;
    }

    public final double getValorAporte() {
        return valorAporte;
    }

    public final void setValorAporte(double valorAporte) {
        this.valorAporte = valorAporte;
    }

    public final double getJuros() {
        return juros;
    }

    public final void setJuros(double juros) {
        this.juros = juros;
    }

    public final int getIntervaloAporte() {
        return intervaloAporte;
    }

    public final void setIntervaloAporte(int intervaloAporte) {
        this.intervaloAporte = intervaloAporte;
    }

    public final int getIntervaloJuros() {
        return intervaloJuros;
    }

    public final void setIntervaloJuros(int intervaloJuros) {
        this.intervaloJuros = intervaloJuros;
    }

    public final int getTipoPeriodo() {
        return tipoPeriodo;
    }

    public final void setTipoPeriodo(int tipoPeriodo) {
        this.tipoPeriodo = tipoPeriodo;
    }

    public final int getPeriodo() {
        return periodo;
    }

    public final void setPeriodo(int periodo) {
        this.periodo = periodo;
    }

    public final String getMoeda() {
        return moeda;
    }

    public final void setMoeda(String moeda) {
        this.moeda = moeda;
    }

    public final String getData() {
        return data;
    }

    public final void setData(String data) {
        this.data = data;
    }
}
