// The rules of main_por.html; m1 (the girl's) and m2 (the boy's) are positions in the start screen's list.
var RASIS = "மேஷம் ரிஷபம் மிதுனம் கடகம் சிம்மம் கன்னி துலாம் விருச்சிகம் தனுசு மகரம் கும்பம் மீனம்".split(" ");
var STARS = ("அஸ்வினி பரணி கார்த்திகை ரோகிணி மிருகசிரீஷம் திருவாதிரை புனர்பூசம் பூசம் ஆயில்யம் மகம் பூரம் " +
    "உத்திரம் ஹஸ்தம் சித்திரை சுவாதி விசாகம் அனுஷம் கேட்டை மூலம் பூராடம் உத்திராடம் திருவோணம் அவிட்டம் " +
    "சதயம் பூரட்டாதி உத்திரட்டாதி ரேவதி").split(" ");
var NAMES = ["தினம்", "கணம்", "மகேந்திரம்", "ஸ்திரீ தீர்க்கம்", "யோனி", "ராசி", "ராசி அதிபதி", "வசியம்", "ரஜ்ஜு", "வேதை"];
var GANA = "DMRMDMDDRRMMDRDRDRRMMDRRMMD";
var YONI = ("horse elephant sheep serpent serpent dog cat sheep cat rat rat cow buffalo tiger buffalo tiger " +
    "deer deer dog monkey mongoose monkey lion horse lion cow elephant").split(" ");
var ENEMIES = ["horse buffalo", "elephant lion", "sheep monkey", "serpent mongoose", "dog deer", "cat rat", "cow tiger"];
var LORDS = "Mars Venus Mercury Moon Sun Mercury Venus Mars Jupiter Saturn Saturn Jupiter".split(" ");
var LORD_ENEMIES = {Sun: "Venus Saturn", Moon: "", Mars: "Mercury", Mercury: "Moon", Jupiter: "Mercury Venus",
    Venus: "Sun Moon", Saturn: "Sun Moon Mars"};
var VASYA = [[4, 7], [3, 6], [5], [7, 8], [6], [1, 11], [9], [3], [11], [0, 10], [0], [9]];
var VEDHA = ["0 17", "1 16", "2 15", "3 14", "5 21", "6 20", "7 19", "8 18", "9 26", "10 25", "11 24", "12 23",
    "4 13", "4 22", "13 22"];

function rasi(p) { return Math.floor(p / 3); }
function star(p) { return p - rasi(p) + Math.floor(p / 12); }
function entryName(p) { return RASIS[rasi(p)] + "-" + STARS[star(p)]; }
function paired(pairs, a, b) { return pairs.indexOf(a + " " + b) >= 0 || pairs.indexOf(b + " " + a) >= 0; }
function lordEnemy(a, b) { return LORD_ENEMIES[a].split(" ").indexOf(b) >= 0; }
function rajju(n) { return Math.min(n % 9, 8 - n % 9); }

// Whether each porutham matches, in NAMES' order: the first eight for click "1", else all ten.
function porutham(m1, m2, click) {
    var g = star(m1), b = star(m2), G = rasi(m1), B = rasi(m2);
    var c = (b - g + 27) % 27 + 1, rc = (B - G + 12) % 12 + 1;
    return [
        c % 9 % 2 == 0,
        GANA[g] == GANA[b] || GANA[g] != "R" && GANA[b] != "R",
        c % 3 == 1 && c > 1,
        c > 13,
        !paired(ENEMIES, YONI[g], YONI[b]),
        rc == 1 || rc > 6,
        !lordEnemy(LORDS[G], LORDS[B]) && !lordEnemy(LORDS[B], LORDS[G]),
        VASYA[G].indexOf(B) >= 0 || VASYA[B].indexOf(G) >= 0,
        rajju(g) != rajju(b),
        !paired(VEDHA, g, b)
    ].slice(0, click == "1" ? 8 : 10);
}
