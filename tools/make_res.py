#!/usr/bin/env python3
"""Makes the placeholder resources of the game (the original art, sounds and texts are not in the project).

  python3 tools/make_res.py drawable NAME...   one PNG each in src/main/res/drawable-nodpi, if it is missing
  python3 tools/make_res.py raw NAME...        one short WAV tone each in src/main/res/raw, if it is missing
  python3 tools/make_res.py strings FILE       prints <string> lines for the names in FILE (one a line)

A drawable is one solid shape whose colour tells its kind (background, block, ore, miner, icon, effect,
cart, button); a button is a bar with a short word from its name, darker when pressed, grey when off.
"""
import math, os, re, struct, sys, zlib

RES = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', 'src', 'main', 'res')

# 3x5 pixel font, rows top to bottom, 3 bits each
FONT = dict(zip('ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789', (
    '7,5,7,5,5 6,5,6,5,6 7,4,4,4,7 6,5,5,5,6 7,4,6,4,7 7,4,6,4,4 7,4,5,5,7 5,5,7,5,5 7,2,2,2,7 1,1,1,5,7 '
    '5,5,6,5,5 4,4,4,4,7 5,7,7,5,5 7,5,5,5,5 7,5,5,5,7 7,5,7,4,4 7,5,5,7,1 7,5,6,5,5 7,4,7,1,7 7,2,2,2,2 '
    '5,5,5,5,7 5,5,5,5,2 5,5,7,7,5 5,5,2,5,5 5,5,7,2,2 7,1,2,4,7 7,5,5,5,7 2,6,2,2,7 7,1,7,4,7 7,1,7,1,7 '
    '5,5,7,1,1 7,4,7,1,7 7,4,7,5,7 7,1,1,1,1 7,5,7,5,7 7,5,7,1,7').split()))

KINDS = [  # (pattern, kind, colour, shape)
    (r'btn|button', 'button', (0x33, 0x66, 0xcc), 'bar'),
    (r'(^|_)fg_|outer', 'frame', (0x2a, 0x20, 0x18), 'walls'),
    (r'(^|_)bg(_|$)|background|tile|wall|sky|board|screen|paper', 'background', (0x4a, 0x3b, 0x2e), 'rect'),
    (r'blc|block|stone|rock|break', 'block', (0x8b, 0x5a, 0x2b), 'rect'),
    (r'ore|mat|jewel|gem|ingot|mineral|dia|coal|wood|superite|frag|borax', 'ore', (0x2e, 0xb8, 0xd0), 'diamond'),
    (r'miner|nick|mon\d|fist|shodow|shadow|customer|clerk|punch|attack|worker|card', 'miner', (0xe0, 0x80, 0x30), 'circle'),
    (r'train|cart|rail', 'cart', (0xc0, 0x30, 0x30), 'rect'),
    (r'icon|pick|ring|neck|gear|helmet', 'icon', (0xe8, 0xc8, 0x30), 'diamond'),
    (r'ani|vfx|eff|fire|spark|light', 'effect', (0xf0, 0xf0, 0xa0), 'circle'),
]
ORES = [(r'iron', (0x9e, 0x9e, 0x9e)), (r'gold', (0xf0, 0xc0, 0x20)), (r'eme|green', (0x2e, 0xc0, 0x60)),
        (r'ruby|red', (0xe0, 0x30, 0x40)), (r'ame|purple', (0xa0, 0x50, 0xe0)), (r'dia|blue|sky', (0x60, 0xd8, 0xf8)),
        (r'coal|black', (0x30, 0x30, 0x30)), (r'wood|tree|log', (0x9a, 0x6a, 0x3a))]

def png(w, h, pixels):
    raw = b''.join(b'\0' + bytes(c for p in pixels[y * w:(y + 1) * w] for c in p) for y in range(h))
    chunk = lambda t, d: struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    return b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 6, 0, 0, 0)) + \
        chunk(b'IDAT', zlib.compress(raw, 9)) + chunk(b'IEND', b'')

def word(name):
    parts = [p for p in re.split(r'_|btn', name) if p and p not in ('s2', 'c1') and not re.fullmatch(r'\d+(x\d+)?', p)]
    w = re.sub(r'[^a-z0-9]', '', (parts[-1] if parts else 'tap').lower()).upper()
    return w[:8] or 'TAP'

def drawable(name):
    kind, colour, shape = 'other', (0x90, 0x50, 0xc0), 'circle'
    for pat, k, c, s in KINDS:
        if re.search(pat, name):
            kind, colour, shape = k, c, s
            break
    if kind in ('ore', 'block', 'icon'):
        colour = next((c for p, c in ORES if re.search(p, name)), colour)
    clear = (0, 0, 0, 0)
    if name == 'empty':
        return png(1, 1, [clear])
    if shape == 'bar':
        off = re.search(r'off|locked|none|lock', name)
        pressed = re.search(r'\d$|fix$|up$|down$', word(name).lower()) or name.endswith(('2', '_p', 'on'))
        colour = (0xaa, 0xaa, 0xaa) if off else (0x1a, 0x3d, 0x80) if pressed else colour
        ink = (0x20, 0x20, 0x20, 255) if off else (255, 255, 255, 255)
        w, h = 72, 24
        px = [colour + (255,)] * (w * h)
        text = word(name)
        x0, y0 = (w - (len(text) * 8 - 2)) // 2, 7
        for i, ch in enumerate(text):
            rows = FONT.get(ch, '0,0,0,0,0').split(',')
            for r, bits in enumerate(rows):
                for c in range(3):
                    if int(bits) >> (2 - c) & 1:
                        for dy in range(2):
                            for dx in range(2):
                                px[(y0 + r * 2 + dy) * w + x0 + i * 8 + c * 2 + dx] = ink
        return png(w, h, px)
    n = 32
    px = []
    for y in range(n):
        for x in range(n):
            dx, dy = x - (n - 1) / 2, y - (n - 1) / 2
            inside = (shape == 'walls' and abs(dx) >= n / 2 - 3) or (shape == 'rect' and max(abs(dx), abs(dy)) <= n / 2 - (1 if kind == 'block' else 0)) or (shape == 'circle' and math.hypot(dx, dy) <= n / 2) or \
                (shape == 'diamond' and abs(dx) + abs(dy) <= n / 2)
            px.append(colour + (255,) if inside else clear)
    return png(n, n, px)

def wav(seconds=0.05, rate=8000, freq=660):
    data = bytes(int(128 + 60 * math.sin(2 * math.pi * freq * i / rate)) for i in range(int(seconds * rate)))
    return b'RIFF' + struct.pack('<I', 36 + len(data)) + b'WAVEfmt ' + struct.pack('<IHHIIHH', 16, 1, 1, rate, rate, 1, 8) + \
        b'data' + struct.pack('<I', len(data)) + data

def text(name):
    words = re.sub(r'([a-z])([A-Z0-9])', r'\1 \2', name).replace('_', ' ').split()
    return ' '.join(words).capitalize() if words else name

def write(folder, name, ext, data):
    os.makedirs(folder, exist_ok=True)
    path = os.path.join(folder, name + ext)
    if not os.path.exists(path) or os.environ.get('REMAKE'):
        with open(path, 'wb') as f:
            f.write(data)

if __name__ == '__main__':
    what, names = sys.argv[1], sys.argv[2:]
    if what == 'drawable':
        for n in names:
            write(os.path.join(RES, 'drawable-nodpi'), n, '.png', drawable(n))
    elif what == 'raw':
        for i, n in enumerate(names):
            write(os.path.join(RES, 'raw'), n, '.wav', wav(freq=330 + 40 * i))
    elif what == 'strings':
        for n in open(names[0]).read().split():
            print('    <string name="%s">%s</string>' % (n, text(n)))
