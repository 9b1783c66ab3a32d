package com.ixrarix.Tiger.Photo.Editor.sherphotoframe.Photoblender;

/** The four adjustments of the enhance screen. */
enum FilterType { BRIGHTNESS, CONTRAST, SATURATION, SHARPEN }
