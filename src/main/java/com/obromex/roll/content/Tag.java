package com.obromex.roll.content;

public class Tag {
}
