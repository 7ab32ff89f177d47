package com.beldetro.pro.core;

public class Call {
}
