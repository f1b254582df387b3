#!/usr/bin/env python3
"""Writes the small PNG pictures the backend stand-in serves (files/*.png).

Each picture is one solid shape on a plain background, drawn here pixel by pixel and encoded
with zlib; nothing is downloaded. Run from anywhere: python3 make_pictures.py
"""
import os, struct, zlib

HERE = os.path.join(os.path.dirname(os.path.abspath(__file__)), "files")

def png(path, w, h, pixel):
    rows = b"".join(b"\x00" + bytes(c for x in range(w) for c in pixel(x, y)) for y in range(h))
    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data) & 0xffffffff)
    with open(path, "wb") as f:
        f.write(b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", w, h, 8, 2, 0, 0, 0))
                + chunk(b"IDAT", zlib.compress(rows, 9)) + chunk(b"IEND", b""))

def shape(kind, w, h):
    cx, cy, r = w / 2, h / 2, min(w, h) * 0.38
    def inside(x, y):
        dx, dy = x + 0.5 - cx, y + 0.5 - cy
        if kind == "circle":   return dx * dx + dy * dy <= r * r
        if kind == "square":   return abs(dx) <= r and abs(dy) <= r
        if kind == "diamond":  return abs(dx) + abs(dy) <= r
        if kind == "triangle": return -r <= dy <= r and abs(dx) <= (dy + r) / 2
        if kind == "play":     return abs(dx + r / 3) <= r and abs(dy) <= (r - (dx + r / 3)) / 2 and dx >= -r
        if kind == "bar":      return abs(dy) <= r / 3 and abs(dx) <= r * 1.2
        return False
    return inside

def hexrgb(s):
    return tuple(int(s[i:i + 2], 16) for i in (0, 2, 4))

PICTURES = [
    # name, width, height, shape, background, foreground
    ("asha.png", 96, 96, "circle", "eef2f7", "c0392b"),
    ("ravi.png", 96, 96, "circle", "eef2f7", "2471a3"),
    ("meera.png", 96, 96, "circle", "eef2f7", "8e44ad"),
    ("sunil.png", 96, 96, "circle", "eef2f7", "229954"),
    ("kavya.png", 96, 96, "circle", "eef2f7", "d68910"),
    ("nikhil.png", 96, 96, "circle", "eef2f7", "17a589"),
    ("priya.png", 96, 96, "circle", "eef2f7", "cb4335"),
    ("offsite.png", 240, 160, "triangle", "aed6f1", "1e8449"),
    ("cake.png", 240, 160, "square", "fdebd0", "a04000"),
    ("board.png", 240, 160, "diamond", "f4f6f7", "2e4053"),
    ("release.png", 240, 160, "bar", "d5f5e3", "196f3d"),
    ("sunrise.png", 240, 160, "circle", "fad7a0", "e67e22"),
    ("video_thumb.png", 240, 160, "play", "212f3d", "f7f9f9"),
]

if __name__ == "__main__":
    os.makedirs(HERE, exist_ok=True)
    for name, w, h, kind, bg, fg in PICTURES:
        inside, b, f = shape(kind, w, h), hexrgb(bg), hexrgb(fg)
        png(os.path.join(HERE, name), w, h, lambda x, y: f if inside(x, y) else b)
    print("wrote", len(PICTURES), "pictures to", HERE)
