package com.beldetro.pro.models;

public class Conversation {
}
