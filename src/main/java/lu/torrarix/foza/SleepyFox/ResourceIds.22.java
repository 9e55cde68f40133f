package lu.torrarix.foza.SleepyFox;
import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;

/**
 * Holder for integer resource identifiers, grouped by resource kind into nested classes. Both the
 * outer and nested classes are final and only hold static constants, so nothing here is
 * instantiated or subclassed. Every field is a static final int with a literal value, so it is a
 * compile-time constant. The Java compiler copies such values into every class that reads them. If
 * a value here changes, any code compiled against the old value keeps the old number until it is
 * recompiled too.
 */
public final class ResourceIds {

    /**
     * Identifiers typed as color resources. The annotation is a lint hint only. It lets the build
     * tools flag an int from another resource kind being passed where a color id is expected. It
     * adds no check at run time. Each field name ends in the same digits as its value, for example
     * color2114 holds 2114. Changing a value without renaming the field would break that match,
     * and the name would then mislead anyone reading call sites.
     */
    public static final class ColorIds {
        /**
         * Declaration order does not matter. The constants are read by name, not by position, so
         * reordering or grouping them changes nothing at run time.
         */
        @ColorRes
        public static final int color1384 = 1384;

        @ColorRes
        public static final int color2114 = 2114;

        @ColorRes
        public static final int color2122 = 2122;

        @ColorRes
        public static final int color2117 = 2117;

        @ColorRes
        public static final int color2115 = 2115;

        @ColorRes
        public static final int color1960 = 1960;

        @ColorRes
        public static final int color2116 = 2116;

        @ColorRes
        public static final int color2118 = 2118;

        @ColorRes
        public static final int color1825 = 1825;

        @ColorRes
        public static final int color2119 = 2119;

        @ColorRes
        public static final int color2120 = 2120;

        @ColorRes
        public static final int color2121 = 2121;

        @ColorRes
        public static final int color1962 = 1962;

        @ColorRes
        public static final int color2126 = 2126;

        @ColorRes
        public static final int color2123 = 2123;

        @ColorRes
        public static final int color2124 = 2124;

        @ColorRes
        public static final int color2128 = 2128;

        @ColorRes
        public static final int color2127 = 2127;

        @ColorRes
        public static final int color2129 = 2129;

        @ColorRes
        public static final int color2130 = 2130;

        @ColorRes
        public static final int color2131 = 2131;

        @ColorRes
        public static final int color2125 = 2125;

        @ColorRes
        public static final int color2132 = 2132;

        /**
         * This value sits apart from the neighbouring 2109 to 2133 block. Ids are compared as
         * plain ints, so gaps between values have no meaning here.
         */
        @ColorRes
        public static final int color2013 = 2013;

        @ColorRes
        public static final int color2133 = 2133;

        @ColorRes
        public static final int color1963 = 1963;

        @ColorRes
        public static final int color1958 = 1958;

        @ColorRes
        public static final int color2109 = 2109;

        @ColorRes
        public static final int color1792 = 1792;

        @ColorRes
        public static final int color1951 = 1951;

        @ColorRes
        public static final int color1704 = 1704;

        @ColorRes
        public static final int color1451 = 1451;

        @ColorRes
        public static final int color1984 = 1984;

        @ColorRes
        public static final int color1959 = 1959;

        @ColorRes
        public static final int color1452 = 1452;

        @ColorRes
        public static final int color2002 = 2002;

        @ColorRes
        public static final int color1453 = 1453;

        @ColorRes
        public static final int color1766 = 1766;

        @ColorRes
        public static final int color2087 = 2087;

        @ColorRes
        public static final int color2086 = 2086;

        @ColorRes
        public static final int color2085 = 2085;

        @ColorRes
        public static final int color1562 = 1562;

        @ColorRes
        public static final int color1618 = 1618;

        @ColorRes
        public static final int color1448 = 1448;

        @ColorRes
        public static final int color1568 = 1568;

        @ColorRes
        public static final int color1664 = 1664;

        @ColorRes
        public static final int color1608 = 1608;

        @ColorRes
        public static final int color1809 = 1809;

        @ColorRes
        public static final int color1575 = 1575;

        @ColorRes
        public static final int color1457 = 1457;

        @ColorRes
        public static final int color1854 = 1854;

        @ColorRes
        public static final int color1580 = 1580;

        @ColorRes
        public static final int color1839 = 1839;

        @ColorRes
        public static final int color1855 = 1855;

        @ColorRes
        public static final int color1442 = 1442;

        @ColorRes
        public static final int color1829 = 1829;

        @ColorRes
        public static final int color1532 = 1532;
    }

    /**
     * Identifiers typed as boolean resources, checked only by lint through the annotation. The
     * values form the run 1369 to 1378 with no gaps, but they are listed out of numeric order.
     * Adding an entry needs a value not already used in this class. Two names sharing one int
     * could not be told apart by any code that reads them.
     */
    public static final class BoolIds {
        /**
         * Listed first although its value is not the lowest of the run. As elsewhere, order
         * carries no meaning.
         */
        @BoolRes
        public static final int bool1377 = 1377;

        @BoolRes
        public static final int bool1369 = 1369;

        @BoolRes
        public static final int bool1370 = 1370;

        @BoolRes
        public static final int bool1371 = 1371;

        @BoolRes
        public static final int bool1372 = 1372;

        @BoolRes
        public static final int bool1374 = 1374;

        @BoolRes
        public static final int bool1373 = 1373;

        @BoolRes
        public static final int bool1375 = 1375;

        @BoolRes
        public static final int bool1376 = 1376;

        @BoolRes
        public static final int bool1378 = 1378;
    }

    /**
     * Identifiers typed as attribute resources. The annotation lets lint flag these when they are
     * passed where another resource kind is expected, for example a color id. The values are far
     * lower than the color and bool ids above. They still follow the same rule that each field
     * name ends in its own value.
     */
    public static final class AttrIds {
        /**
         * Entries are not sorted. Neighbouring lines often swap adjacent values, as 73 before 65
         * shows, so do not assume a sorted list when searching or inserting.
         */
        @AttrRes
        public static final int attrId73 = 73;

        @AttrRes
        public static final int attrId65 = 65;

        @AttrRes
        public static final int attrId66 = 66;

        @AttrRes
        public static final int attrId67 = 67;

        @AttrRes
        public static final int attrId68 = 68;

        @AttrRes
        public static final int attrId70 = 70;

        @AttrRes
        public static final int attrId69 = 69;

        @AttrRes
        public static final int attrId71 = 71;

        @AttrRes
        public static final int attrId72 = 72;

        @AttrRes
        public static final int attrId74 = 74;

        @AttrRes
        public static final int attrId75 = 75;

        @AttrRes
        public static final int attrId76 = 76;

        @AttrRes
        public static final int attrId78 = 78;

        @AttrRes
        public static final int attrId77 = 77;

        @AttrRes
        public static final int attrId79 = 79;

        @AttrRes
        public static final int attrId80 = 80;

        @AttrRes
        public static final int attrId82 = 82;

        @AttrRes
        public static final int attrId81 = 81;

        @AttrRes
        public static final int attrId83 = 83;

        @AttrRes
        public static final int attrId88 = 88;

        @AttrRes
        public static final int attrId85 = 85;

        @AttrRes
        public static final int attrId84 = 84;

        @AttrRes
        public static final int attrId86 = 86;

        @AttrRes
        public static final int attrId87 = 87;

        @AttrRes
        public static final int attrId90 = 90;

        @AttrRes
        public static final int attrId89 = 89;

        @AttrRes
        public static final int attrId91 = 91;

        @AttrRes
        public static final int attrId93 = 93;

        @AttrRes
        public static final int attrId92 = 92;

        @AttrRes
        public static final int attrId94 = 94;

        @AttrRes
        public static final int attrId95 = 95;

        @AttrRes
        public static final int attrId106 = 106;

        @AttrRes
        public static final int attrId99 = 99;

        @AttrRes
        public static final int attrId96 = 96;

        @AttrRes
        public static final int attrId97 = 97;

        @AttrRes
        public static final int attrId98 = 98;

        @AttrRes
        public static final int attrId100 = 100;

        @AttrRes
        public static final int attrId101 = 101;

        @AttrRes
        public static final int attrId103 = 103;

        @AttrRes
        public static final int attrId102 = 102;

        @AttrRes
        public static final int attrId104 = 104;

        @AttrRes
        public static final int attrId105 = 105;

        @AttrRes
        public static final int attrId110 = 110;

        @AttrRes
        public static final int attrId108 = 108;

        @AttrRes
        public static final int attrId107 = 107;

        @AttrRes
        public static final int attrId109 = 109;

        @AttrRes
        public static final int attrId111 = 111;

        @AttrRes
        public static final int attrId113 = 113;

        @AttrRes
        public static final int attrId114 = 114;

        @AttrRes
        public static final int attrId115 = 115;

        @AttrRes
        public static final int attrId116 = 116;

        @AttrRes
        public static final int attrId117 = 117;

        @AttrRes
        public static final int attrId118 = 118;

        @AttrRes
        public static final int attrId119 = 119;

        @AttrRes
        public static final int attrId120 = 120;

        @AttrRes
        public static final int attrId121 = 121;

        @AttrRes
        public static final int attrId122 = 122;

        @AttrRes
        public static final int attrId124 = 124;

        @AttrRes
        public static final int attrId123 = 123;

        @AttrRes
        public static final int attrId125 = 125;

        @AttrRes
        public static final int attrId126 = 126;

        /**
         * A value much larger than its neighbours. Ranges are not contiguous in this class, so
         * code must not derive one id from another by adding an offset.
         */
        @AttrRes
        public static final int attrId908 = 908;

        @AttrRes
        public static final int attrId441 = 441;

        @AttrRes
        public static final int attrId240 = 240;

        @AttrRes
        public static final int attrId182 = 182;

        @AttrRes
        public static final int attrId158 = 158;

        @AttrRes
        public static final int attrId149 = 149;

        @AttrRes
        public static final int attrId146 = 146;

        @AttrRes
        public static final int attrId147 = 147;

        @AttrRes
        public static final int attrId148 = 148;

        @AttrRes
        public static final int attrId151 = 151;

        @AttrRes
        public static final int attrId150 = 150;

        @AttrRes
        public static final int attrId152 = 152;

        @AttrRes
        public static final int attrId153 = 153;

        @AttrRes
        public static final int attrId154 = 154;

        @AttrRes
        public static final int attrId156 = 156;

        @AttrRes
        public static final int attrId157 = 157;

        @AttrRes
        public static final int attrId165 = 165;

        @AttrRes
        public static final int attrId162 = 162;

        @AttrRes
        public static final int attrId159 = 159;

        @AttrRes
        public static final int attrId163 = 163;

        @AttrRes
        public static final int attrId167 = 167;

        @AttrRes
        public static final int attrId166 = 166;

        @AttrRes
        public static final int attrId168 = 168;

        @AttrRes
        public static final int attrId169 = 169;

        @AttrRes
        public static final int attrId171 = 171;

        @AttrRes
        public static final int attrId170 = 170;

        @AttrRes
        public static final int attrId172 = 172;

        @AttrRes
        public static final int attrId155 = 155;

        @AttrRes
        public static final int attrId176 = 176;

        @AttrRes
        public static final int attrId173 = 173;

        @AttrRes
        public static final int attrId174 = 174;

        @AttrRes
        public static final int attrId175 = 175;

        @AttrRes
        public static final int attrId161 = 161;

        @AttrRes
        public static final int attrId177 = 177;

        @AttrRes
        public static final int attrId178 = 178;

        @AttrRes
        public static final int attrId179 = 179;

        @AttrRes
        public static final int attrId160 = 160;

        @AttrRes
        public static final int attrId180 = 180;

        @AttrRes
        public static final int attrId181 = 181;

        @AttrRes
        public static final int attrId198 = 198;

        @AttrRes
        public static final int attrId191 = 191;

        @AttrRes
        public static final int attrId189 = 189;

        @AttrRes
        public static final int attrId183 = 183;

        @AttrRes
        public static final int attrId190 = 190;

        @AttrRes
        public static final int attrId187 = 187;

        @AttrRes
        public static final int attrId194 = 194;

        @AttrRes
        public static final int attrId192 = 192;

        @AttrRes
        public static final int attrId185 = 185;

        @AttrRes
        public static final int attrId195 = 195;

        @AttrRes
        public static final int attrId196 = 196;

        @AttrRes
        public static final int attrId197 = 197;

        @AttrRes
        public static final int attrId164 = 164;

        @AttrRes
        public static final int attrId199 = 199;

        @AttrRes
        public static final int attrId193 = 193;

        @AttrRes
        public static final int attrId201 = 201;

        @AttrRes
        public static final int attrId202 = 202;

        @AttrRes
        public static final int attrId145 = 145;

        @AttrRes
        public static final int attrId203 = 203;

        @AttrRes
        public static final int attrId204 = 204;

        @AttrRes
        public static final int attrId208 = 208;

        @AttrRes
        public static final int attrId188 = 188;

        @AttrRes
        public static final int attrId205 = 205;

        @AttrRes
        public static final int attrId206 = 206;

        @AttrRes
        public static final int attrId207 = 207;

        @AttrRes
        public static final int attrId184 = 184;

        @AttrRes
        public static final int attrId209 = 209;

        @AttrRes
        public static final int attrId210 = 210;

        @AttrRes
        public static final int attrId186 = 186;

        @AttrRes
        public static final int attrId211 = 211;

        @AttrRes
        public static final int attrId212 = 212;

        @AttrRes
        public static final int attrId213 = 213;

        @AttrRes
        public static final int attrId215 = 215;

        @AttrRes
        public static final int attrId214 = 214;

        @AttrRes
        public static final int attrId216 = 216;

        @AttrRes
        public static final int attrId217 = 217;

        @AttrRes
        public static final int attrId220 = 220;

        @AttrRes
        public static final int attrId219 = 219;

        @AttrRes
        public static final int attrId221 = 221;

        @AttrRes
        public static final int attrId222 = 222;

        @AttrRes
        public static final int attrId224 = 224;

        @AttrRes
        public static final int attrId223 = 223;

        @AttrRes
        public static final int attrId225 = 225;

        @AttrRes
        public static final int attrId226 = 226;

        /**
         * Out of sequence relative to the surrounding 220s. Its value still fits the field name,
         * so lookups by name stay correct.
         */
        @AttrRes
        public static final int attrId112 = 112;

        @AttrRes
        public static final int attrId227 = 227;

        @AttrRes
        public static final int attrId232 = 232;

        @AttrRes
        public static final int attrId229 = 229;

        @AttrRes
        public static final int attrId228 = 228;

        @AttrRes
        public static final int attrId230 = 230;

        @AttrRes
        public static final int attrId231 = 231;

        @AttrRes
        public static final int attrId234 = 234;

        @AttrRes
        public static final int attrId233 = 233;

        @AttrRes
        public static final int attrId235 = 235;

        @AttrRes
        public static final int attrId237 = 237;

        @AttrRes
        public static final int attrId236 = 236;

        @AttrRes
        public static final int attrId238 = 238;

        @AttrRes
        public static final int attrId239 = 239;

        @AttrRes
        public static final int attrId282 = 282;

        @AttrRes
        public static final int attrId255 = 255;

        @AttrRes
        public static final int attrId246 = 246;

        @AttrRes
        public static final int attrId244 = 244;

        @AttrRes
        public static final int attrId241 = 241;

        @AttrRes
        public static final int attrId245 = 245;

        @AttrRes
        public static final int attrId247 = 247;

        @AttrRes
        public static final int attrId249 = 249;

        @AttrRes
        public static final int attrId250 = 250;

        @AttrRes
        public static final int attrId252 = 252;

        @AttrRes
        public static final int attrId251 = 251;

        @AttrRes
        public static final int attrId253 = 253;

        /**
         * Values in the low 130s and 140s appear scattered through the class, for example here and
         * further down. Their position in the file says nothing about their value.
         */
        @AttrRes
        public static final int attrId129 = 129;

        @AttrRes
        public static final int attrId257 = 257;

        @AttrRes
        public static final int attrId256 = 256;

        @AttrRes
        public static final int attrId258 = 258;

        @AttrRes
        public static final int attrId259 = 259;

        @AttrRes
        public static final int attrId262 = 262;

        @AttrRes
        public static final int attrId260 = 260;

        @AttrRes
        public static final int attrId263 = 263;

        @AttrRes
        public static final int attrId264 = 264;

        @AttrRes
        public static final int attrId267 = 267;

        @AttrRes
        public static final int attrId265 = 265;

        @AttrRes
        public static final int attrId268 = 268;

        @AttrRes
        public static final int attrId269 = 269;

        @AttrRes
        public static final int attrId275 = 275;

        @AttrRes
        public static final int attrId272 = 272;

        @AttrRes
        public static final int attrId270 = 270;

        @AttrRes
        public static final int attrId273 = 273;

        @AttrRes
        public static final int attrId274 = 274;

        @AttrRes
        public static final int attrId276 = 276;

        @AttrRes
        public static final int attrId277 = 277;

        @AttrRes
        public static final int attrId278 = 278;

        @AttrRes
        public static final int attrId280 = 280;

        @AttrRes
        public static final int attrId279 = 279;

        @AttrRes
        public static final int attrId281 = 281;

        @AttrRes
        public static final int attrId295 = 295;

        @AttrRes
        public static final int attrId286 = 286;

        @AttrRes
        public static final int attrId283 = 283;

        @AttrRes
        public static final int attrId284 = 284;

        @AttrRes
        public static final int attrId285 = 285;

        @AttrRes
        public static final int attrId288 = 288;

        @AttrRes
        public static final int attrId287 = 287;

        @AttrRes
        public static final int attrId289 = 289;

        @AttrRes
        public static final int attrId291 = 291;

        @AttrRes
        public static final int attrId290 = 290;

        @AttrRes
        public static final int attrId292 = 292;

        @AttrRes
        public static final int attrId293 = 293;

        @AttrRes
        public static final int attrId300 = 300;

        @AttrRes
        public static final int attrId297 = 297;

        @AttrRes
        public static final int attrId296 = 296;

        @AttrRes
        public static final int attrId298 = 298;

        @AttrRes
        public static final int attrId302 = 302;

        @AttrRes
        public static final int attrId301 = 301;

        @AttrRes
        public static final int attrId303 = 303;

        @AttrRes
        public static final int attrId306 = 306;

        @AttrRes
        public static final int attrId305 = 305;

        @AttrRes
        public static final int attrId307 = 307;

        @AttrRes
        public static final int attrId308 = 308;

        @AttrRes
        public static final int attrId309 = 309;

        @AttrRes
        public static final int attrId310 = 310;

        @AttrRes
        public static final int attrId323 = 323;

        @AttrRes
        public static final int attrId130 = 130;

        @AttrRes
        public static final int attrId313 = 313;

        @AttrRes
        public static final int attrId312 = 312;

        @AttrRes
        public static final int attrId314 = 314;

        @AttrRes
        public static final int attrId316 = 316;

        @AttrRes
        public static final int attrId315 = 315;

        @AttrRes
        public static final int attrId317 = 317;

        @AttrRes
        public static final int attrId319 = 319;

        @AttrRes
        public static final int attrId318 = 318;

        @AttrRes
        public static final int attrId320 = 320;

        @AttrRes
        public static final int attrId321 = 321;

        @AttrRes
        public static final int attrId327 = 327;

        @AttrRes
        public static final int attrId325 = 325;

        @AttrRes
        public static final int attrId324 = 324;

        @AttrRes
        public static final int attrId326 = 326;

        @AttrRes
        public static final int attrId329 = 329;

        @AttrRes
        public static final int attrId328 = 328;

        @AttrRes
        public static final int attrId330 = 330;

        @AttrRes
        public static final int attrId331 = 331;

        @AttrRes
        public static final int attrId333 = 333;

        @AttrRes
        public static final int attrId332 = 332;

        @AttrRes
        public static final int attrId311 = 311;

        @AttrRes
        public static final int attrId334 = 334;

        @AttrRes
        public static final int attrId131 = 131;

        @AttrRes
        public static final int attrId336 = 336;

        @AttrRes
        public static final int attrId335 = 335;

        @AttrRes
        public static final int attrId337 = 337;

        @AttrRes
        public static final int attrId338 = 338;

        @AttrRes
        public static final int attrId340 = 340;

        @AttrRes
        public static final int attrId339 = 339;

        @AttrRes
        public static final int attrId341 = 341;

        @AttrRes
        public static final int attrId342 = 342;

        @AttrRes
        public static final int attrId344 = 344;

        @AttrRes
        public static final int attrId345 = 345;

        @AttrRes
        public static final int attrId381 = 381;

        @AttrRes
        public static final int attrId358 = 358;

        @AttrRes
        public static final int attrId351 = 351;

        @AttrRes
        public static final int attrId347 = 347;

        @AttrRes
        public static final int attrId346 = 346;

        @AttrRes
        public static final int attrId348 = 348;

        @AttrRes
        public static final int attrId349 = 349;

        @AttrRes
        public static final int attrId352 = 352;

        @AttrRes
        public static final int attrId353 = 353;

        @AttrRes
        public static final int attrId355 = 355;

        @AttrRes
        public static final int attrId354 = 354;

        @AttrRes
        public static final int attrId356 = 356;

        @AttrRes
        public static final int attrId357 = 357;

        @AttrRes
        public static final int attrId132 = 132;

        @AttrRes
        public static final int attrId360 = 360;

        @AttrRes
        public static final int attrId359 = 359;

        @AttrRes
        public static final int attrId361 = 361;

        @AttrRes
        public static final int attrId363 = 363;

        @AttrRes
        public static final int attrId362 = 362;

        @AttrRes
        public static final int attrId364 = 364;

        @AttrRes
        public static final int attrId365 = 365;

        @AttrRes
        public static final int attrId367 = 367;

        @AttrRes
        public static final int attrId366 = 366;

        @AttrRes
        public static final int attrId368 = 368;

        @AttrRes
        public static final int attrId369 = 369;

        @AttrRes
        public static final int attrId373 = 373;

        @AttrRes
        public static final int attrId370 = 370;

        @AttrRes
        public static final int attrId371 = 371;

        @AttrRes
        public static final int attrId372 = 372;

        @AttrRes
        public static final int attrId375 = 375;

        @AttrRes
        public static final int attrId374 = 374;

        @AttrRes
        public static final int attrId376 = 376;

        @AttrRes
        public static final int attrId377 = 377;

        @AttrRes
        public static final int attrId379 = 379;

        @AttrRes
        public static final int attrId378 = 378;

        @AttrRes
        public static final int attrId380 = 380;

        @AttrRes
        public static final int attrId387 = 387;

        @AttrRes
        public static final int attrId383 = 383;

        @AttrRes
        public static final int attrId384 = 384;

        @AttrRes
        public static final int attrId385 = 385;

        @AttrRes
        public static final int attrId136 = 136;

        @AttrRes
        public static final int attrId388 = 388;

        @AttrRes
        public static final int attrId135 = 135;

        @AttrRes
        public static final int attrId391 = 391;

        @AttrRes
        public static final int attrId392 = 392;

        @AttrRes
        public static final int attrId393 = 393;

        @AttrRes
        public static final int attrId394 = 394;

        /**
         * Another value out of position. When adding a constant, check the whole class for an
         * existing field with the same value, not just the lines nearby.
         */
        @AttrRes
        public static final int attrId271 = 271;

        @AttrRes
        public static final int attrId395 = 395;

        /**
         * Last entry in the class, but not the highest value. 908 appears earlier.
         */
        @AttrRes
        public static final int attrId396 = 396;
    }

}
