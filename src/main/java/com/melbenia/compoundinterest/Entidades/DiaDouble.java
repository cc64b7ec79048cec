/*
 * Mutable holder of one day's running totals, read by the summary page and the chart marker.
 */
package com.melbenia.compoundinterest.Entidades;

/**
 * One simulated day: contributions, balance and interest accumulated up to it.
 */
public class DiaDouble {

    /**
     * Readers add Entradas.saldoInicial to this to show the amount invested; the total and
     * interest fields are shown as stored.
     */
    public double valorAporteAcumulado;
    public double valorTotalAcumulado;
    public double valorJurosAcumulado;

    public final double getValorAporteAcumulado() {
        return valorAporteAcumulado;
    }

    public final void setValorAporteAcumulado(double valorAporteAcumulado) {
        this.valorAporteAcumulado = valorAporteAcumulado;
    }

    public final double getValorTotalAcumulado() {
        return valorTotalAcumulado;
    }

    public final void setValorTotalAcumulado(double valorTotalAcumulado) {
        this.valorTotalAcumulado = valorTotalAcumulado;
    }

    public final double getValorJurosAcumulado() {
        return valorJurosAcumulado;
    }

    public final void setValorJurosAcumulado(double valorJurosAcumulado) {
        this.valorJurosAcumulado = valorJurosAcumulado;
    }
}
