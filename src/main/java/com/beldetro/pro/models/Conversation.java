package com.beldetro.pro.models;

// A conversation of the logged-in user; the UI kit lists them (ObservableList<Conversation>).
public class Conversation {
}
