/*
 * Immutable currency entry: all five fields are final and set only by the constructor, which
 * checks none of them.
 */
package com.melbenia.compoundinterest.Entidades;

/**
 * A currency of the picker: ISO code, name, flag, symbol and the symbol's side ("esq" or "dir").
 */
public class Moeda {

    public final String codigo;
    public final String nome;
    public final String bandeira;
    public final String simbolo;
    public final String posicao;

    public Moeda(String codigo, String nome, String bandeira, String simbolo, String posicao) {
        this.codigo = codigo;
        this.nome = nome;
        this.bandeira = bandeira;
        this.simbolo = simbolo;
        this.posicao = posicao;
    }

    public final String getCodigo() {
        return codigo;
    }

    // What the currency spinner shows.
    @Override
    public final String toString() {
        // String concatenation turns a null bandeira or nome into the text "null".
        return bandeira + " " + nome;
    }
}
