package lu.torrarix.foza.SleepyFox;
import androidx.annotation.StyleableRes;

/**
 * Holds only constants and has no members of its own, so it is never instantiated. Being final, it
 * cannot be subclassed to add or shadow ids.
 */
public final class ResourceIds {

    /**
     * Each field is a static final int set to a literal, so it is a compile-time constant. Java
     * copies such constants into every class that reads them at compile time. If a value here
     * changes, every user must be recompiled, or it keeps the old number without any error.
     */
    public static final class StyleableIds {

        @StyleableRes
        public static final int styleableId6599 = 6599;
        @StyleableRes
        public static final int styleableId7288 = 7288;
        @StyleableRes
        public static final int styleableId7289 = 7289;
        @StyleableRes
        public static final int styleableId7290 = 7290;
        @StyleableRes
        public static final int styleableId7275 = 7275;
        @StyleableRes
        public static final int styleableId7291 = 7291;
        @StyleableRes
        public static final int styleableId7292 = 7292;
        @StyleableRes
        public static final int styleableId7293 = 7293;
        @StyleableRes
        public static final int styleableId7223 = 7223;
        @StyleableRes
        public static final int styleableId7168 = 7168;
        @StyleableRes
        public static final int styleableId6971 = 6971;
        @StyleableRes
        public static final int styleableId6962 = 6962;
        @StyleableRes
        public static final int styleableId6822 = 6822;
        @StyleableRes
        public static final int styleableId7198 = 7198;
        @StyleableRes
        public static final int styleableId7206 = 7206;
        @StyleableRes
        public static final int styleableId7204 = 7204;
        @StyleableRes
        public static final int styleableId6889 = 6889;
        @StyleableRes
        public static final int styleableId7294 = 7294;
        @StyleableRes
        public static final int styleableId7296 = 7296;
        @StyleableRes
        public static final int styleableId7298 = 7298;
        @StyleableRes
        public static final int styleableId7297 = 7297;
        @StyleableRes
        public static final int styleableId7299 = 7299;
        @StyleableRes
        public static final int styleableId7300 = 7300;
        @StyleableRes
        public static final int styleableId7308 = 7308;
        @StyleableRes
        public static final int styleableId7303 = 7303;
        @StyleableRes
        public static final int styleableId7301 = 7301;
        @StyleableRes
        public static final int styleableId7146 = 7146;
        @StyleableRes
        public static final int styleableId7302 = 7302;
        @StyleableRes
        public static final int styleableId7304 = 7304;
        @StyleableRes
        public static final int styleableId7011 = 7011;
        @StyleableRes
        public static final int styleableId7305 = 7305;
        @StyleableRes
        public static final int styleableId7306 = 7306;
        @StyleableRes
        public static final int styleableId7307 = 7307;
        @StyleableRes
        public static final int styleableId7148 = 7148;
        @StyleableRes
        public static final int styleableId7312 = 7312;
        @StyleableRes
        public static final int styleableId7309 = 7309;
        @StyleableRes
        public static final int styleableId7310 = 7310;
        @StyleableRes
        public static final int styleableId7314 = 7314;
        @StyleableRes
        public static final int styleableId7313 = 7313;
        @StyleableRes
        public static final int styleableId7315 = 7315;
        @StyleableRes
        public static final int styleableId7316 = 7316;
        @StyleableRes
        public static final int styleableId7317 = 7317;
        @StyleableRes
        public static final int styleableId7311 = 7311;
        @StyleableRes
        public static final int styleableId7318 = 7318;
        @StyleableRes
        public static final int styleableId7199 = 7199;
        @StyleableRes
        public static final int styleableId7321 = 7321;
        @StyleableRes
        public static final int styleableId7319 = 7319;
        @StyleableRes
        public static final int styleableId7149 = 7149;
        @StyleableRes
        public static final int styleableId7320 = 7320;
        @StyleableRes
        public static final int styleableId7322 = 7322;
        @StyleableRes
        public static final int styleableId7144 = 7144;
        @StyleableRes
        public static final int styleableId7295 = 7295;
        @StyleableRes
        public static final int styleableId7323 = 7323;
        @StyleableRes
        public static final int styleableId7325 = 7325;
        @StyleableRes
        public static final int styleableId7324 = 7324;
        @StyleableRes
        public static final int styleableId7326 = 7326;
        @StyleableRes
        public static final int styleableId7327 = 7327;
        @StyleableRes
        public static final int styleableId7338 = 7338;
        @StyleableRes
        public static final int styleableId7328 = 7328;
        @StyleableRes
        public static final int styleableId7329 = 7329;
        @StyleableRes
        public static final int styleableId7331 = 7331;
        @StyleableRes
        public static final int styleableId7330 = 7330;
        @StyleableRes
        public static final int styleableId7332 = 7332;
        @StyleableRes
        public static final int styleableId7333 = 7333;
        @StyleableRes
        public static final int styleableId7335 = 7335;
        @StyleableRes
        public static final int styleableId7334 = 7334;
        @StyleableRes
        public static final int styleableId7336 = 7336;
        @StyleableRes
        public static final int styleableId7337 = 7337;
        @StyleableRes
        public static final int styleableId7343 = 7343;
        @StyleableRes
        public static final int styleableId7339 = 7339;
        @StyleableRes
        public static final int styleableId7340 = 7340;
        @StyleableRes
        public static final int styleableId7341 = 7341;
        @StyleableRes
        public static final int styleableId7345 = 7345;
        @StyleableRes
        public static final int styleableId7344 = 7344;
        @StyleableRes
        public static final int styleableId7346 = 7346;
        @StyleableRes
        public static final int styleableId7347 = 7347;
        @StyleableRes
        public static final int styleableId7348 = 7348;
        @StyleableRes
        public static final int styleableId7349 = 7349;
        @StyleableRes
        public static final int styleableId7350 = 7350;
        @StyleableRes
        public static final int styleableId7342 = 7342;
        @StyleableRes
        public static final int styleableId7352 = 7352;
        @StyleableRes
        public static final int styleableId7351 = 7351;
        @StyleableRes
        public static final int styleableId7353 = 7353;
        @StyleableRes
        public static final int styleableId7354 = 7354;
        @StyleableRes
        public static final int styleableId7356 = 7356;
        @StyleableRes
        public static final int styleableId7355 = 7355;
        @StyleableRes
        public static final int styleableId7357 = 7357;
        @StyleableRes
        public static final int styleableId7359 = 7359;
        @StyleableRes
        public static final int styleableId7358 = 7358;
        @StyleableRes
        public static final int styleableId7360 = 7360;
        @StyleableRes
        public static final int styleableId7361 = 7361;
        @StyleableRes
        public static final int styleableId6978 = 6978;
        @StyleableRes
        public static final int styleableId7363 = 7363;
        @StyleableRes
        public static final int styleableId7362 = 7362;
        @StyleableRes
        public static final int styleableId7364 = 7364;
        @StyleableRes
        public static final int styleableId7365 = 7365;
        @StyleableRes
        public static final int styleableId7366 = 7366;
        @StyleableRes
        public static final int styleableId7137 = 7137;
        @StyleableRes
        public static final int styleableId7367 = 7367;
        @StyleableRes
        public static final int styleableId7368 = 7368;
        @StyleableRes
        public static final int styleableId7370 = 7370;
        @StyleableRes
        public static final int styleableId7369 = 7369;
        @StyleableRes
        public static final int styleableId7371 = 7371;
        @StyleableRes
        public static final int styleableId7372 = 7372;
        @StyleableRes
        public static final int styleableId6890 = 6890;
        @StyleableRes
        public static final int styleableId6637 = 6637;
        @StyleableRes
        public static final int styleableId7373 = 7373;
        @StyleableRes
        public static final int styleableId7374 = 7374;
        @StyleableRes
        public static final int styleableId7170 = 7170;
        @StyleableRes
        public static final int styleableId7145 = 7145;
        @StyleableRes
        public static final int styleableId6638 = 6638;
        @StyleableRes
        public static final int styleableId7188 = 7188;
        @StyleableRes
        public static final int styleableId6639 = 6639;
        @StyleableRes
        public static final int styleableId6952 = 6952;
        @StyleableRes
        public static final int styleableId7375 = 7375;
        @StyleableRes
        public static final int styleableId7376 = 7376;
        @StyleableRes
        public static final int styleableId7273 = 7273;
        @StyleableRes
        public static final int styleableId7380 = 7380;
        @StyleableRes
        public static final int styleableId7377 = 7377;
        @StyleableRes
        public static final int styleableId7378 = 7378;
        @StyleableRes
        public static final int styleableId7379 = 7379;
        @StyleableRes
        public static final int styleableId7381 = 7381;
        @StyleableRes
        public static final int styleableId7383 = 7383;
        @StyleableRes
        public static final int styleableId7382 = 7382;
        @StyleableRes
        public static final int styleableId7384 = 7384;
        @StyleableRes
        public static final int styleableId7389 = 7389;
        @StyleableRes
        public static final int styleableId7386 = 7386;
        @StyleableRes
        public static final int styleableId7385 = 7385;
        @StyleableRes
        public static final int styleableId7388 = 7388;
        @StyleableRes
        public static final int styleableId7387 = 7387;
        @StyleableRes
        public static final int styleableId7391 = 7391;
        @StyleableRes
        public static final int styleableId7390 = 7390;
        @StyleableRes
        public static final int styleableId7392 = 7392;
        @StyleableRes
        public static final int styleableId7394 = 7394;
        @StyleableRes
        public static final int styleableId7393 = 7393;
        @StyleableRes
        public static final int styleableId7395 = 7395;
        @StyleableRes
        public static final int styleableId7400 = 7400;
        @StyleableRes
        public static final int styleableId7397 = 7397;
        @StyleableRes
        public static final int styleableId7396 = 7396;
        @StyleableRes
        public static final int styleableId7398 = 7398;
        @StyleableRes
        public static final int styleableId7399 = 7399;
        @StyleableRes
        public static final int styleableId7401 = 7401;
        @StyleableRes
        public static final int styleableId7402 = 7402;
        @StyleableRes
        public static final int styleableId7405 = 7405;
        @StyleableRes
        public static final int styleableId7403 = 7403;
        @StyleableRes
        public static final int styleableId7406 = 7406;
        @StyleableRes
        public static final int styleableId7407 = 7407;
        /**
         * This value and the next one sit apart from the dense run of nearby values. No rule in
         * this class requires ids to be contiguous or sorted, so an outlier like this is allowed
         * as it stands.
         */
        @StyleableRes
        public static final int styleableId7710 = 7710;
        @StyleableRes
        public static final int styleableId7548 = 7548;
        @StyleableRes
        public static final int styleableId7417 = 7417;
        @StyleableRes
        public static final int styleableId7409 = 7409;
        @StyleableRes
        public static final int styleableId7410 = 7410;
        @StyleableRes
        public static final int styleableId7411 = 7411;
        @StyleableRes
        public static final int styleableId7412 = 7412;
        @StyleableRes
        public static final int styleableId7414 = 7414;
        @StyleableRes
        public static final int styleableId7413 = 7413;
        @StyleableRes
        public static final int styleableId7415 = 7415;
        @StyleableRes
        public static final int styleableId7416 = 7416;
        @StyleableRes
        public static final int styleableId7423 = 7423;
        @StyleableRes
        public static final int styleableId7418 = 7418;
        @StyleableRes
        public static final int styleableId7419 = 7419;
        @StyleableRes
        public static final int styleableId7421 = 7421;
        @StyleableRes
        public static final int styleableId7431 = 7431;
        @StyleableRes
        public static final int styleableId7436 = 7436;
        @StyleableRes
        public static final int styleableId7435 = 7435;
        @StyleableRes
        public static final int styleableId7439 = 7439;
        @StyleableRes
        public static final int styleableId7441 = 7441;
        @StyleableRes
        public static final int styleableId7446 = 7446;
        @StyleableRes
        public static final int styleableId7443 = 7443;
        @StyleableRes
        public static final int styleableId7442 = 7442;
        @StyleableRes
        public static final int styleableId7445 = 7445;
        @StyleableRes
        public static final int styleableId7448 = 7448;
        @StyleableRes
        public static final int styleableId7447 = 7447;
        @StyleableRes
        public static final int styleableId7450 = 7450;
        @StyleableRes
        public static final int styleableId7452 = 7452;
        @StyleableRes
        public static final int styleableId7454 = 7454;
        @StyleableRes
        public static final int styleableId7453 = 7453;
        @StyleableRes
        public static final int styleableId7464 = 7464;
        @StyleableRes
        public static final int styleableId7459 = 7459;
        @StyleableRes
        public static final int styleableId7458 = 7458;
        @StyleableRes
        public static final int styleableId7461 = 7461;
        @StyleableRes
        public static final int styleableId7463 = 7463;
        @StyleableRes
        public static final int styleableId7468 = 7468;
        @StyleableRes
        public static final int styleableId7467 = 7467;
        @StyleableRes
        public static final int styleableId7469 = 7469;
        @StyleableRes
        public static final int styleableId7470 = 7470;
        @StyleableRes
        public static final int styleableId7473 = 7473;
        @StyleableRes
        public static final int styleableId7475 = 7475;
        @StyleableRes
        public static final int styleableId7477 = 7477;
        @StyleableRes
        public static final int styleableId7482 = 7482;
        @StyleableRes
        public static final int styleableId7479 = 7479;
        @StyleableRes
        public static final int styleableId7478 = 7478;
        @StyleableRes
        public static final int styleableId7480 = 7480;
        @StyleableRes
        public static final int styleableId7481 = 7481;
        @StyleableRes
        public static final int styleableId7484 = 7484;
        @StyleableRes
        public static final int styleableId7483 = 7483;
        @StyleableRes
        public static final int styleableId7486 = 7486;
        @StyleableRes
        public static final int styleableId7488 = 7488;
        @StyleableRes
        public static final int styleableId7490 = 7490;
        @StyleableRes
        public static final int styleableId7489 = 7489;
        @StyleableRes
        public static final int styleableId7491 = 7491;
        @StyleableRes
        public static final int styleableId7517 = 7517;
        @StyleableRes
        public static final int styleableId7502 = 7502;
        @StyleableRes
        public static final int styleableId7494 = 7494;
        @StyleableRes
        public static final int styleableId7493 = 7493;
        @StyleableRes
        public static final int styleableId7498 = 7498;
        @StyleableRes
        public static final int styleableId7500 = 7500;
        @StyleableRes
        public static final int styleableId7505 = 7505;
        @StyleableRes
        public static final int styleableId7504 = 7504;
        @StyleableRes
        public static final int styleableId7507 = 7507;
        @StyleableRes
        public static final int styleableId7509 = 7509;
        @StyleableRes
        public static final int styleableId7512 = 7512;
        @StyleableRes
        public static final int styleableId7511 = 7511;
        @StyleableRes
        public static final int styleableId7514 = 7514;
        @StyleableRes
        public static final int styleableId7516 = 7516;
        @StyleableRes
        public static final int styleableId7521 = 7521;
        @StyleableRes
        public static final int styleableId7520 = 7520;
        @StyleableRes
        public static final int styleableId7524 = 7524;
        @StyleableRes
        public static final int styleableId7527 = 7527;
        @StyleableRes
        public static final int styleableId7529 = 7529;
        @StyleableRes
        public static final int styleableId7528 = 7528;
        @StyleableRes
        public static final int styleableId7531 = 7531;
        @StyleableRes
        public static final int styleableId7534 = 7534;
        @StyleableRes
        public static final int styleableId7533 = 7533;
        @StyleableRes
        public static final int styleableId7538 = 7538;
        @StyleableRes
        public static final int styleableId7537 = 7537;
        @StyleableRes
        public static final int styleableId7540 = 7540;
        @StyleableRes
        public static final int styleableId7541 = 7541;
        @StyleableRes
        public static final int styleableId7544 = 7544;
        @StyleableRes
        public static final int styleableId7543 = 7543;
        @StyleableRes
        public static final int styleableId7547 = 7547;
        @StyleableRes
        public static final int styleableId7587 = 7587;
        @StyleableRes
        public static final int styleableId7560 = 7560;
        @StyleableRes
        public static final int styleableId7553 = 7553;
        @StyleableRes
        public static final int styleableId7549 = 7549;
        @StyleableRes
        public static final int styleableId7552 = 7552;
        @StyleableRes
        public static final int styleableId7554 = 7554;
        @StyleableRes
        public static final int styleableId7556 = 7556;
        @StyleableRes
        public static final int styleableId7555 = 7555;
        @StyleableRes
        public static final int styleableId7557 = 7557;
        @StyleableRes
        public static final int styleableId7558 = 7558;
        @StyleableRes
        public static final int styleableId7567 = 7567;
        @StyleableRes
        public static final int styleableId7562 = 7562;
        @StyleableRes
        public static final int styleableId7561 = 7561;
        @StyleableRes
        public static final int styleableId7565 = 7565;
        @StyleableRes
        public static final int styleableId7568 = 7568;
        @StyleableRes
        public static final int styleableId7466 = 7466;
        @StyleableRes
        public static final int styleableId7462 = 7462;
        @StyleableRes
        public static final int styleableId7572 = 7572;
        @StyleableRes
        public static final int styleableId7571 = 7571;
        @StyleableRes
        public static final int styleableId7456 = 7456;
        @StyleableRes
        public static final int styleableId7566 = 7566;
        @StyleableRes
        public static final int styleableId7573 = 7573;
        @StyleableRes
        public static final int styleableId7575 = 7575;
        @StyleableRes
        public static final int styleableId7574 = 7574;
        @StyleableRes
        public static final int styleableId7578 = 7578;
        @StyleableRes
        public static final int styleableId7579 = 7579;
        @StyleableRes
        public static final int styleableId7581 = 7581;
        @StyleableRes
        public static final int styleableId7584 = 7584;
        @StyleableRes
        public static final int styleableId7585 = 7585;
        @StyleableRes
        public static final int styleableId7272 = 7272;
        @StyleableRes
        public static final int styleableId7588 = 7588;
        @StyleableRes
        public static final int styleableId7535 = 7535;
        @StyleableRes
        public static final int styleableId7530 = 7530;
        @StyleableRes
        public static final int styleableId7589 = 7589;
        @StyleableRes
        public static final int styleableId7437 = 7437;
        @StyleableRes
        public static final int styleableId7590 = 7590;
        @StyleableRes
        public static final int styleableId7518 = 7518;
        @StyleableRes
        public static final int styleableId7429 = 7429;
        @StyleableRes
        public static final int styleableId7592 = 7592;
        @StyleableRes
        public static final int styleableId7591 = 7591;
        @StyleableRes
        public static final int styleableId7497 = 7497;
        @StyleableRes
        public static final int styleableId7515 = 7515;
        @StyleableRes
        public static final int styleableId7510 = 7510;
        @StyleableRes
        public static final int styleableId7595 = 7595;
        @StyleableRes
        public static final int styleableId7594 = 7594;
        @StyleableRes
        public static final int styleableId7506 = 7506;
        @StyleableRes
        public static final int styleableId7596 = 7596;
        @StyleableRes
        public static final int styleableId7513 = 7513;
        @StyleableRes
        public static final int styleableId7508 = 7508;
        @StyleableRes
        public static final int styleableId7503 = 7503;
        @StyleableRes
        public static final int styleableId7598 = 7598;
        @StyleableRes
        public static final int styleableId7597 = 7597;
        @StyleableRes
        public static final int styleableId7440 = 7440;
        @StyleableRes
        public static final int styleableId7434 = 7434;
        @StyleableRes
        public static final int styleableId7599 = 7599;
        @StyleableRes
        public static final int styleableId7427 = 7427;
        @StyleableRes
        public static final int styleableId7499 = 7499;
        @StyleableRes
        public static final int styleableId7492 = 7492;
        @StyleableRes
        public static final int styleableId7438 = 7438;
        @StyleableRes
        public static final int styleableId7430 = 7430;
        @StyleableRes
        public static final int styleableId7425 = 7425;
        @StyleableRes
        public static final int styleableId7271 = 7271;
        @StyleableRes
        public static final int styleableId7601 = 7601;
        @StyleableRes
        public static final int styleableId7600 = 7600;
        @StyleableRes
        public static final int styleableId7550 = 7550;
        @StyleableRes
        public static final int styleableId7602 = 7602;
        @StyleableRes
        public static final int styleableId7455 = 7455;
        @StyleableRes
        public static final int styleableId7604 = 7604;
        @StyleableRes
        public static final int styleableId7603 = 7603;
        @StyleableRes
        public static final int styleableId7428 = 7428;
        @StyleableRes
        public static final int styleableId7607 = 7607;
        @StyleableRes
        public static final int styleableId7606 = 7606;
        @StyleableRes
        public static final int styleableId7605 = 7605;
        @StyleableRes
        public static final int styleableId7608 = 7608;
        @StyleableRes
        public static final int styleableId7424 = 7424;
        @StyleableRes
        public static final int styleableId7426 = 7426;
        @StyleableRes
        public static final int styleableId7496 = 7496;
        @StyleableRes
        public static final int styleableId7432 = 7432;
        @StyleableRes
        public static final int styleableId7610 = 7610;
        @StyleableRes
        public static final int styleableId7609 = 7609;
        @StyleableRes
        public static final int styleableId7449 = 7449;
        @StyleableRes
        public static final int styleableId7451 = 7451;
        @StyleableRes
        public static final int styleableId7611 = 7611;
        @StyleableRes
        public static final int styleableId7593 = 7593;
        @StyleableRes
        public static final int styleableId7495 = 7495;
        @StyleableRes
        public static final int styleableId7525 = 7525;
        @StyleableRes
        public static final int styleableId7612 = 7612;
        @StyleableRes
        public static final int styleableId7522 = 7522;
        @StyleableRes
        public static final int styleableId7420 = 7420;
        @StyleableRes
        public static final int styleableId7640 = 7640;
        @StyleableRes
        public static final int styleableId7614 = 7614;
        @StyleableRes
        public static final int styleableId7613 = 7613;
        @StyleableRes
        public static final int styleableId7615 = 7615;
        @StyleableRes
        public static final int styleableId7617 = 7617;
        @StyleableRes
        public static final int styleableId7622 = 7622;
        @StyleableRes
        public static final int styleableId7619 = 7619;
        @StyleableRes
        public static final int styleableId7618 = 7618;
        @StyleableRes
        public static final int styleableId7620 = 7620;
        @StyleableRes
        public static final int styleableId7621 = 7621;
        @StyleableRes
        public static final int styleableId7624 = 7624;
        @StyleableRes
        public static final int styleableId7623 = 7623;
        @StyleableRes
        public static final int styleableId7625 = 7625;
        @StyleableRes
        public static final int styleableId7626 = 7626;
        @StyleableRes
        public static final int styleableId7627 = 7627;
    }
}
