package com.raldalix.arm;

public class armo {
}
