package lu.torrarix.foza.SleepyFox;
import androidx.annotation.StyleableRes;

/**
 * Holder for styleable index constants. Every field is a static final int with a literal
 * initializer, so each is a compile-time constant that the Java compiler copies into the classes
 * that read it. Editing a value here changes nothing in those classes until they are recompiled
 * too.
 */
public final class ResourceIds {

    /**
     * Each field's name ends with the decimal form of its own hex value, so the name and the
     * literal must be changed together. For example, 0x19C7 is 1·4096 + 9·256 + 12·16 + 7 = 6599,
     * which gives styleableId6599. Declaration order does not follow numeric order, and nothing
     * here depends on the order, because every constant has an explicit value.
     */
    public static final class StyleableIds {

        @StyleableRes
        public static final int styleableId6599 = 0x19C7;

        @StyleableRes
        public static final int styleableId6794 = 0x1A8A;

        @StyleableRes
        public static final int styleableId8301 = 0x206D;

        @StyleableRes
        public static final int styleableId8292 = 0x2064;

        @StyleableRes
        public static final int styleableId8289 = 0x2061;

        @StyleableRes
        public static final int styleableId8288 = 0x2060;

        @StyleableRes
        public static final int styleableId8290 = 0x2062;

        @StyleableRes
        public static final int styleableId8291 = 0x2063;

        @StyleableRes
        public static final int styleableId8294 = 0x2066;

        @StyleableRes
        public static final int styleableId8293 = 0x2065;

        @StyleableRes
        public static final int styleableId8295 = 0x2067;

        @StyleableRes
        public static final int styleableId8296 = 0x2068;

        @StyleableRes
        public static final int styleableId8298 = 0x206A;

        @StyleableRes
        public static final int styleableId8297 = 0x2069;

        @StyleableRes
        public static final int styleableId8299 = 0x206B;

        @StyleableRes
        public static final int styleableId8300 = 0x206C;

        @StyleableRes
        public static final int styleableId8305 = 0x2071;

        @StyleableRes
        public static final int styleableId8302 = 0x206E;

        @StyleableRes
        public static final int styleableId8303 = 0x206F;

        @StyleableRes
        public static final int styleableId8304 = 0x2070;

        @StyleableRes
        public static final int styleableId8307 = 0x2073;

        @StyleableRes
        public static final int styleableId8306 = 0x2072;

        @StyleableRes
        public static final int styleableId8308 = 0x2074;

        @StyleableRes
        public static final int styleableId8309 = 0x2075;

        @StyleableRes
        public static final int styleableId8310 = 0x2076;

        @StyleableRes
        public static final int styleableId8311 = 0x2077;

        @StyleableRes
        public static final int styleableId8312 = 0x2078;

        @StyleableRes
        public static final int styleableId8317 = 0x207D;

        @StyleableRes
        public static final int styleableId8314 = 0x207A;

        @StyleableRes
        public static final int styleableId8313 = 0x2079;

        @StyleableRes
        public static final int styleableId8315 = 0x207B;

        @StyleableRes
        public static final int styleableId8316 = 0x207C;

        @StyleableRes
        public static final int styleableId8318 = 0x207E;

        @StyleableRes
        public static final int styleableId8321 = 0x2081;

        @StyleableRes
        public static final int styleableId8322 = 0x2082;

        @StyleableRes
        public static final int styleableId8324 = 0x2084;

        @StyleableRes
        public static final int styleableId8323 = 0x2083;

        @StyleableRes
        public static final int styleableId8325 = 0x2085;

        @StyleableRes
        public static final int styleableId8326 = 0x2086;

        @StyleableRes
        public static final int styleableId8345 = 0x2099;

        @StyleableRes
        public static final int styleableId8334 = 0x208E;

        @StyleableRes
        public static final int styleableId8330 = 0x208A;

        @StyleableRes
        public static final int styleableId8329 = 0x2089;

        @StyleableRes
        public static final int styleableId8328 = 0x2088;

        @StyleableRes
        public static final int styleableId8339 = 0x2093;

        @StyleableRes
        public static final int styleableId8338 = 0x2092;

        @StyleableRes
        public static final int styleableId8340 = 0x2094;

        @StyleableRes
        public static final int styleableId8336 = 0x2090;

        @StyleableRes
        public static final int styleableId8342 = 0x2096;

        @StyleableRes
        public static final int styleableId8341 = 0x2095;

        @StyleableRes
        public static final int styleableId8343 = 0x2097;

        @StyleableRes
        public static final int styleableId8344 = 0x2098;

        @StyleableRes
        public static final int styleableId8346 = 0x209A;

        @StyleableRes
        public static final int styleableId8208 = 0x2010;

        @StyleableRes
        public static final int styleableId8347 = 0x209B;

        @StyleableRes
        public static final int styleableId8348 = 0x209C;

        @StyleableRes
        public static final int styleableId8351 = 0x209F;

        @StyleableRes
        public static final int styleableId8355 = 0x20A3;

        @StyleableRes
        public static final int styleableId8353 = 0x20A1;

        @StyleableRes
        public static final int styleableId8352 = 0x20A0;

        @StyleableRes
        public static final int styleableId8337 = 0x2091;

        @StyleableRes
        public static final int styleableId8354 = 0x20A2;

        @StyleableRes
        public static final int styleableId8356 = 0x20A4;

        @StyleableRes
        public static final int styleableId8335 = 0x208F;

        @StyleableRes
        public static final int styleableId8357 = 0x20A5;

        @StyleableRes
        public static final int styleableId6995 = 0x1B53;

        @StyleableRes
        public static final int styleableId8358 = 0x20A6;

        @StyleableRes
        public static final int styleableId8359 = 0x20A7;

        @StyleableRes
        public static final int styleableId8371 = 0x20B3;

        @StyleableRes
        public static final int styleableId8331 = 0x208B;

        @StyleableRes
        public static final int styleableId8361 = 0x20A9;

        @StyleableRes
        public static final int styleableId8360 = 0x20A8;

        @StyleableRes
        public static final int styleableId8362 = 0x20AA;

        @StyleableRes
        public static final int styleableId8363 = 0x20AB;

        @StyleableRes
        public static final int styleableId8364 = 0x20AC;

        @StyleableRes
        public static final int styleableId8365 = 0x20AD;

        @StyleableRes
        public static final int styleableId8366 = 0x20AE;

        @StyleableRes
        public static final int styleableId8368 = 0x20B0;

        @StyleableRes
        public static final int styleableId8367 = 0x20AF;

        @StyleableRes
        public static final int styleableId8369 = 0x20B1;

        @StyleableRes
        public static final int styleableId8370 = 0x20B2;

        @StyleableRes
        public static final int styleableId8333 = 0x208D;

        @StyleableRes
        public static final int styleableId8373 = 0x20B5;

        @StyleableRes
        public static final int styleableId8372 = 0x20B4;

        @StyleableRes
        public static final int styleableId8374 = 0x20B6;

        @StyleableRes
        public static final int styleableId8375 = 0x20B7;

        @StyleableRes
        public static final int styleableId8327 = 0x2087;

        @StyleableRes
        public static final int styleableId8376 = 0x20B8;

        @StyleableRes
        public static final int styleableId8377 = 0x20B9;

        @StyleableRes
        public static final int styleableId8379 = 0x20BB;

        @StyleableRes
        public static final int styleableId8378 = 0x20BA;

        @StyleableRes
        public static final int styleableId8380 = 0x20BC;

        @StyleableRes
        public static final int styleableId8381 = 0x20BD;

        @StyleableRes
        public static final int styleableId8332 = 0x208C;

        @StyleableRes
        public static final int styleableId8382 = 0x20BE;

        @StyleableRes
        public static final int styleableId8383 = 0x20BF;

        @StyleableRes
        public static final int styleableId8384 = 0x20C0;

        @StyleableRes
        public static final int styleableId8385 = 0x20C1;

        @StyleableRes
        public static final int styleableId8386 = 0x20C2;

        @StyleableRes
        public static final int styleableId8387 = 0x20C3;

        @StyleableRes
        public static final int styleableId8389 = 0x20C5;

        @StyleableRes
        public static final int styleableId8388 = 0x20C4;

        @StyleableRes
        public static final int styleableId8390 = 0x20C6;

        @StyleableRes
        public static final int styleableId8425 = 0x20E9;

        @StyleableRes
        public static final int styleableId8403 = 0x20D3;

        @StyleableRes
        public static final int styleableId8395 = 0x20CB;

        @StyleableRes
        public static final int styleableId8392 = 0x20C8;

        @StyleableRes
        public static final int styleableId8391 = 0x20C7;

        @StyleableRes
        public static final int styleableId8393 = 0x20C9;

        @StyleableRes
        public static final int styleableId8394 = 0x20CA;

        @StyleableRes
        public static final int styleableId8398 = 0x20CE;

        @StyleableRes
        public static final int styleableId8396 = 0x20CC;

        @StyleableRes
        public static final int styleableId8400 = 0x20D0;

        @StyleableRes
        public static final int styleableId8399 = 0x20CF;

        @StyleableRes
        public static final int styleableId8397 = 0x20CD;

        @StyleableRes
        public static final int styleableId8401 = 0x20D1;

        @StyleableRes
        public static final int styleableId8402 = 0x20D2;

        @StyleableRes
        public static final int styleableId8407 = 0x20D7;

        @StyleableRes
        public static final int styleableId6761 = 0x1A69;

        @StyleableRes
        public static final int styleableId8404 = 0x20D4;

        @StyleableRes
        public static final int styleableId8405 = 0x20D5;

        @StyleableRes
        public static final int styleableId8408 = 0x20D8;

        @StyleableRes
        public static final int styleableId8409 = 0x20D9;

        @StyleableRes
        public static final int styleableId8410 = 0x20DA;

        @StyleableRes
        public static final int styleableId6643 = 0x19F3;

        @StyleableRes
        public static final int styleableId8411 = 0x20DB;

        @StyleableRes
        public static final int styleableId8412 = 0x20DC;

        @StyleableRes
        public static final int styleableId8413 = 0x20DD;

        @StyleableRes
        public static final int styleableId8406 = 0x20D6;

        @StyleableRes
        public static final int styleableId8415 = 0x20DF;

        @StyleableRes
        public static final int styleableId8414 = 0x20DE;

        @StyleableRes
        public static final int styleableId8416 = 0x20E0;

        @StyleableRes
        public static final int styleableId8417 = 0x20E1;

        @StyleableRes
        public static final int styleableId8418 = 0x20E2;

        @StyleableRes
        public static final int styleableId8419 = 0x20E3;

        @StyleableRes
        public static final int styleableId8420 = 0x20E4;

        @StyleableRes
        public static final int styleableId8422 = 0x20E6;

        @StyleableRes
        public static final int styleableId8421 = 0x20E5;

        @StyleableRes
        public static final int styleableId8423 = 0x20E7;

        @StyleableRes
        public static final int styleableId8424 = 0x20E8;

        @StyleableRes
        public static final int styleableId8427 = 0x20EB;

        @StyleableRes
        public static final int styleableId7040 = 0x1B80;

        @StyleableRes
        public static final int styleableId8426 = 0x20EA;

        @StyleableRes
        public static final int styleableId8431 = 0x20EF;

        @StyleableRes
        public static final int styleableId6766 = 0x1A6E;

        @StyleableRes
        public static final int styleableId8428 = 0x20EC;

        @StyleableRes
        public static final int styleableId8429 = 0x20ED;

        @StyleableRes
        public static final int styleableId8430 = 0x20EE;

        @StyleableRes
        public static final int styleableId8433 = 0x20F1;

        @StyleableRes
        public static final int styleableId8432 = 0x20F0;

        @StyleableRes
        public static final int styleableId8434 = 0x20F2;

        @StyleableRes
        public static final int styleableId7025 = 0x1B71;

        @StyleableRes
        public static final int styleableId8435 = 0x20F3;

        @StyleableRes
        public static final int styleableId8320 = 0x2080;

        @StyleableRes
        public static final int styleableId8440 = 0x20F8;

        @StyleableRes
        public static final int styleableId8437 = 0x20F5;

        @StyleableRes
        public static final int styleableId8436 = 0x20F4;

        @StyleableRes
        public static final int styleableId8438 = 0x20F6;

        @StyleableRes
        public static final int styleableId8439 = 0x20F7;

        @StyleableRes
        public static final int styleableId8441 = 0x20F9;

        @StyleableRes
        public static final int styleableId8442 = 0x20FA;

        @StyleableRes
        public static final int styleableId8443 = 0x20FB;

        @StyleableRes
        public static final int styleableId8444 = 0x20FC;

        @StyleableRes
        public static final int styleableId8445 = 0x20FD;

        @StyleableRes
        public static final int styleableId8460 = 0x210C;

        @StyleableRes
        public static final int styleableId8452 = 0x2104;

        @StyleableRes
        public static final int styleableId8449 = 0x2101;

        @StyleableRes
        public static final int styleableId8446 = 0x20FE;

        @StyleableRes
        public static final int styleableId8450 = 0x2102;

        @StyleableRes
        public static final int styleableId8451 = 0x2103;

        @StyleableRes
        public static final int styleableId8453 = 0x2105;

        @StyleableRes
        public static final int styleableId8454 = 0x2106;

        @StyleableRes
        public static final int styleableId8455 = 0x2107;

        @StyleableRes
        public static final int styleableId8457 = 0x2109;

        @StyleableRes
        public static final int styleableId8456 = 0x2108;

        @StyleableRes
        public static final int styleableId8458 = 0x210A;

        @StyleableRes
        public static final int styleableId8459 = 0x210B;

        @StyleableRes
        public static final int styleableId7041 = 0x1B81;

        @StyleableRes
        public static final int styleableId8462 = 0x210E;

        @StyleableRes
        public static final int styleableId8461 = 0x210D;

        @StyleableRes
        public static final int styleableId8463 = 0x210F;

        @StyleableRes
        public static final int styleableId8465 = 0x2111;

        @StyleableRes
        public static final int styleableId8464 = 0x2110;

        @StyleableRes
        public static final int styleableId8468 = 0x2114;

        @StyleableRes
        public static final int styleableId8469 = 0x2115;

        @StyleableRes
        public static final int styleableId8471 = 0x2117;

        @StyleableRes
        public static final int styleableId8470 = 0x2116;

        @StyleableRes
        public static final int styleableId8472 = 0x2118;

        @StyleableRes
        public static final int styleableId8477 = 0x211D;

        @StyleableRes
        public static final int styleableId8474 = 0x211A;

        @StyleableRes
        public static final int styleableId8473 = 0x2119;

        @StyleableRes
        public static final int styleableId8476 = 0x211C;

        @StyleableRes
        public static final int styleableId8475 = 0x211B;

        @StyleableRes
        public static final int styleableId8480 = 0x2120;

        @StyleableRes
        public static final int styleableId8479 = 0x211F;

        @StyleableRes
        public static final int styleableId8478 = 0x211E;

        @StyleableRes
        public static final int styleableId8482 = 0x2122;

        @StyleableRes
        public static final int styleableId8481 = 0x2121;

        @StyleableRes
        public static final int styleableId8483 = 0x2123;

        @StyleableRes
        public static final int styleableId8484 = 0x2124;

        @StyleableRes
        public static final int styleableId8521 = 0x2149;

        @StyleableRes
        public static final int styleableId8500 = 0x2134;

        @StyleableRes
        public static final int styleableId8492 = 0x212C;

        @StyleableRes
        public static final int styleableId8488 = 0x2128;

        @StyleableRes
        public static final int styleableId8486 = 0x2126;

        @StyleableRes
        public static final int styleableId8489 = 0x2129;

        @StyleableRes
        public static final int styleableId8490 = 0x212A;

        @StyleableRes
        public static final int styleableId8494 = 0x212E;

        @StyleableRes
        public static final int styleableId8493 = 0x212D;

        @StyleableRes
        public static final int styleableId8495 = 0x212F;

        @StyleableRes
        public static final int styleableId8496 = 0x2130;

        @StyleableRes
        public static final int styleableId8498 = 0x2132;

        @StyleableRes
        public static final int styleableId8497 = 0x2131;

        @StyleableRes
        public static final int styleableId8499 = 0x2133;

        @StyleableRes
        public static final int styleableId8504 = 0x2138;

        @StyleableRes
        public static final int styleableId8505 = 0x2139;

        @StyleableRes
        public static final int styleableId8507 = 0x213B;

        @StyleableRes
        public static final int styleableId8508 = 0x213C;

        @StyleableRes
        public static final int styleableId8513 = 0x2141;

        @StyleableRes
        public static final int styleableId8510 = 0x213E;

        @StyleableRes
        public static final int styleableId8509 = 0x213D;

        @StyleableRes
        public static final int styleableId8511 = 0x213F;

        @StyleableRes
        public static final int styleableId8512 = 0x2140;

        @StyleableRes
        public static final int styleableId8515 = 0x2143;

        @StyleableRes
        public static final int styleableId8514 = 0x2142;

        @StyleableRes
        public static final int styleableId8516 = 0x2144;

        @StyleableRes
        public static final int styleableId8518 = 0x2146;

        @StyleableRes
        public static final int styleableId8517 = 0x2145;

        @StyleableRes
        public static final int styleableId8519 = 0x2147;

        @StyleableRes
        public static final int styleableId8520 = 0x2148;

        @StyleableRes
        public static final int styleableId8535 = 0x2157;

        @StyleableRes
        public static final int styleableId8526 = 0x214E;

        @StyleableRes
        public static final int styleableId8524 = 0x214C;

        @StyleableRes
        public static final int styleableId8522 = 0x214A;

        @StyleableRes
        public static final int styleableId8525 = 0x214D;

        @StyleableRes
        public static final int styleableId8528 = 0x2150;

        @StyleableRes
        public static final int styleableId8527 = 0x214F;

        @StyleableRes
        public static final int styleableId8529 = 0x2151;

        @StyleableRes
        public static final int styleableId8530 = 0x2152;

        @StyleableRes
        public static final int styleableId8533 = 0x2155;

        @StyleableRes
        public static final int styleableId8531 = 0x2153;

        @StyleableRes
        public static final int styleableId8534 = 0x2156;

        @StyleableRes
        public static final int styleableId8541 = 0x215D;

        @StyleableRes
        public static final int styleableId8538 = 0x215A;

        @StyleableRes
        public static final int styleableId8537 = 0x2159;

        @StyleableRes
        public static final int styleableId8539 = 0x215B;

        @StyleableRes
        public static final int styleableId8540 = 0x215C;

        @StyleableRes
        public static final int styleableId8532 = 0x2154;

        @StyleableRes
        public static final int styleableId8542 = 0x215E;

        @StyleableRes
        public static final int styleableId8543 = 0x215F;

        @StyleableRes
        public static final int styleableId8544 = 0x2160;

        @StyleableRes
        public static final int styleableId8506 = 0x213A;

        @StyleableRes
        public static final int styleableId8501 = 0x2135;

        @StyleableRes
        public static final int styleableId8550 = 0x2166;

        @StyleableRes
        public static final int styleableId8547 = 0x2163;

        @StyleableRes
        public static final int styleableId8545 = 0x2161;

        @StyleableRes
        public static final int styleableId8548 = 0x2164;

        @StyleableRes
        public static final int styleableId8549 = 0x2165;

        @StyleableRes
        public static final int styleableId8552 = 0x2168;

        @StyleableRes
        public static final int styleableId8551 = 0x2167;

        @StyleableRes
        public static final int styleableId8553 = 0x2169;

        @StyleableRes
        public static final int styleableId8554 = 0x216A;

        @StyleableRes
        public static final int styleableId8555 = 0x216B;

        @StyleableRes
        public static final int styleableId8556 = 0x216C;

        @StyleableRes
        public static final int styleableId8569 = 0x2179;

        @StyleableRes
        public static final int styleableId8561 = 0x2171;

        @StyleableRes
        public static final int styleableId8558 = 0x216E;

        @StyleableRes
        public static final int styleableId8557 = 0x216D;

        @StyleableRes
        public static final int styleableId8559 = 0x216F;

        @StyleableRes
        public static final int styleableId8560 = 0x2170;

        @StyleableRes
        public static final int styleableId8562 = 0x2172;

        @StyleableRes
        public static final int styleableId8563 = 0x2173;

        @StyleableRes
        public static final int styleableId8564 = 0x2174;

        @StyleableRes
        public static final int styleableId8566 = 0x2176;

        @StyleableRes
        public static final int styleableId8565 = 0x2175;

        @StyleableRes
        public static final int styleableId8567 = 0x2177;

        @StyleableRes
        public static final int styleableId8568 = 0x2178;

        @StyleableRes
        public static final int styleableId8574 = 0x217E;

        @StyleableRes
        public static final int styleableId8570 = 0x217A;

        @StyleableRes
        public static final int styleableId8571 = 0x217B;

        @StyleableRes
        public static final int styleableId8573 = 0x217D;

        @StyleableRes
        public static final int styleableId8576 = 0x2180;

        @StyleableRes
        public static final int styleableId8575 = 0x217F;

        @StyleableRes
        public static final int styleableId8577 = 0x2181;

        @StyleableRes
        public static final int styleableId8578 = 0x2182;

        @StyleableRes
        public static final int styleableId8580 = 0x2184;

        @StyleableRes
        public static final int styleableId8579 = 0x2183;

        @StyleableRes
        public static final int styleableId8581 = 0x2185;

        @StyleableRes
        public static final int styleableId8582 = 0x2186;

        @StyleableRes
        public static final int styleableId8491 = 0x212B;

        @StyleableRes
        public static final int styleableId8584 = 0x2188;

        @StyleableRes
        public static final int styleableId8583 = 0x2187;

        @StyleableRes
        public static final int styleableId8585 = 0x2189;

        @StyleableRes
        public static final int styleableId8586 = 0x218A;

        @StyleableRes
        public static final int styleableId8588 = 0x218C;

        @StyleableRes
        public static final int styleableId8587 = 0x218B;

        @StyleableRes
        public static final int styleableId6628 = 0x19E4;

        @StyleableRes
        public static final int styleableId8598 = 0x2196;

        @StyleableRes
        public static final int styleableId8590 = 0x218E;

        @StyleableRes
        public static final int styleableId8589 = 0x218D;

        @StyleableRes
        public static final int styleableId8592 = 0x2190;

        @StyleableRes
        public static final int styleableId8591 = 0x218F;

        @StyleableRes
        public static final int styleableId8593 = 0x2191;

        @StyleableRes
        public static final int styleableId8594 = 0x2192;

        @StyleableRes
        public static final int styleableId8596 = 0x2194;

        @StyleableRes
        public static final int styleableId8595 = 0x2193;

        @StyleableRes
        public static final int styleableId8597 = 0x2195;

        @StyleableRes
        public static final int styleableId8600 = 0x2198;

        @StyleableRes
        public static final int styleableId8599 = 0x2197;

        @StyleableRes
        public static final int styleableId8601 = 0x2199;

        @StyleableRes
        public static final int styleableId8602 = 0x219A;

        @StyleableRes
        public static final int styleableId8604 = 0x219C;

        @StyleableRes
        public static final int styleableId8603 = 0x219B;

        @StyleableRes
        public static final int styleableId8605 = 0x219D;

        @StyleableRes
        public static final int styleableId8608 = 0x21A0;

        @StyleableRes
        public static final int styleableId8607 = 0x219F;

        @StyleableRes
        public static final int styleableId8609 = 0x21A1;

        @StyleableRes
        public static final int styleableId8610 = 0x21A2;

        @StyleableRes
        public static final int styleableId8615 = 0x21A7;

        @StyleableRes
        public static final int styleableId8612 = 0x21A4;

        @StyleableRes
        public static final int styleableId8611 = 0x21A3;

        @StyleableRes
        public static final int styleableId8613 = 0x21A5;

        @StyleableRes
        public static final int styleableId8614 = 0x21A6;

        @StyleableRes
        public static final int styleableId8616 = 0x21A8;

        @StyleableRes
        public static final int styleableId8617 = 0x21A9;

        @StyleableRes
        public static final int styleableId8618 = 0x21AA;

        @StyleableRes
        public static final int styleableId8620 = 0x21AC;

        @StyleableRes
        public static final int styleableId8619 = 0x21AB;

        @StyleableRes
        public static final int styleableId8621 = 0x21AD;

        @StyleableRes
        public static final int styleableId8622 = 0x21AE;

        @StyleableRes
        public static final int styleableId8627 = 0x21B3;

        @StyleableRes
        public static final int styleableId8623 = 0x21AF;

    }

}
