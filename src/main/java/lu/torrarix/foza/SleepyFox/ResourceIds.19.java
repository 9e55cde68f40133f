package lu.torrarix.foza.SleepyFox;
import androidx.annotation.DimenRes;

/**
 * Holds int constants used as resource ids. The class is final and exposes only static members, so
 * it serves purely as a namespace.
 */
public final class ResourceIds {

  /** Dimension resource ids. */
  public static final class Dimen {

    @DimenRes
    public static final int dimen2142 = 2142;

    @DimenRes
    public static final int dimen2328 = 2328;

    @DimenRes
    public static final int dimen2331 = 2331;

    @DimenRes
    public static final int dimen2329 = 2329;

    @DimenRes
    public static final int dimen2332 = 2332;

    @DimenRes
    public static final int dimen2333 = 2333;

    @DimenRes
    public static final int dimen2336 = 2336;

    @DimenRes
    public static final int dimen2334 = 2334;

    @DimenRes
    public static final int dimen2337 = 2337;

    @DimenRes
    public static final int dimen2338 = 2338;

    @DimenRes
    public static final int dimen2344 = 2344;

    @DimenRes
    public static final int dimen2341 = 2341;

    @DimenRes
    public static final int dimen2339 = 2339;

    @DimenRes
    public static final int dimen2342 = 2342;

    @DimenRes
    public static final int dimen2343 = 2343;

    @DimenRes
    public static final int dimen2345 = 2345;

    @DimenRes
    public static final int dimen2346 = 2346;

    @DimenRes
    public static final int dimen2347 = 2347;

    @DimenRes
    public static final int dimen2349 = 2349;

    @DimenRes
    public static final int dimen2348 = 2348;

    @DimenRes
    public static final int dimen2350 = 2350;

    @DimenRes
    public static final int dimen2364 = 2364;

    @DimenRes
    public static final int dimen2355 = 2355;

    @DimenRes
    public static final int dimen2352 = 2352;

    @DimenRes
    public static final int dimen2353 = 2353;

    @DimenRes
    public static final int dimen2354 = 2354;

    @DimenRes
    public static final int dimen2357 = 2357;

    @DimenRes
    public static final int dimen2356 = 2356;

    @DimenRes
    public static final int dimen2358 = 2358;

    @DimenRes
    public static final int dimen2360 = 2360;

    @DimenRes
    public static final int dimen2359 = 2359;

    @DimenRes
    public static final int dimen2361 = 2361;

    @DimenRes
    public static final int dimen2362 = 2362;

    @DimenRes
    public static final int dimen2369 = 2369;

    @DimenRes
    public static final int dimen2366 = 2366;

    @DimenRes
    public static final int dimen2365 = 2365;

    @DimenRes
    public static final int dimen2367 = 2367;

    @DimenRes
    public static final int dimen2371 = 2371;

    @DimenRes
    public static final int dimen2370 = 2370;

    @DimenRes
    public static final int dimen2372 = 2372;

    @DimenRes
    public static final int dimen2375 = 2375;

    @DimenRes
    public static final int dimen2374 = 2374;

    @DimenRes
    public static final int dimen2376 = 2376;

    @DimenRes
    public static final int dimen2377 = 2377;

    @DimenRes
    public static final int dimen2378 = 2378;

    @DimenRes
    public static final int dimen2379 = 2379;

    @DimenRes
    public static final int dimen2392 = 2392;

    @DimenRes
    public static final int dimen2199 = 2199;

    @DimenRes
    public static final int dimen2382 = 2382;

    @DimenRes
    public static final int dimen2381 = 2381;

    @DimenRes
    public static final int dimen2383 = 2383;

    @DimenRes
    public static final int dimen2385 = 2385;

    @DimenRes
    public static final int dimen2384 = 2384;

    @DimenRes
    public static final int dimen2386 = 2386;

    @DimenRes
    public static final int dimen2388 = 2388;

    @DimenRes
    public static final int dimen2387 = 2387;

    @DimenRes
    public static final int dimen2389 = 2389;

    @DimenRes
    public static final int dimen2390 = 2390;

    @DimenRes
    public static final int dimen2396 = 2396;

    @DimenRes
    public static final int dimen2394 = 2394;

    @DimenRes
    public static final int dimen2393 = 2393;

    @DimenRes
    public static final int dimen2395 = 2395;

    @DimenRes
    public static final int dimen2398 = 2398;

    @DimenRes
    public static final int dimen2397 = 2397;

    @DimenRes
    public static final int dimen2399 = 2399;

    @DimenRes
    public static final int dimen2400 = 2400;

    @DimenRes
    public static final int dimen2402 = 2402;

    @DimenRes
    public static final int dimen2401 = 2401;

    @DimenRes
    public static final int dimen2380 = 2380;

    @DimenRes
    public static final int dimen2403 = 2403;

    @DimenRes
    public static final int dimen2200 = 2200;

    @DimenRes
    public static final int dimen2405 = 2405;

    @DimenRes
    public static final int dimen2404 = 2404;

    @DimenRes
    public static final int dimen2406 = 2406;

    @DimenRes
    public static final int dimen2407 = 2407;

    @DimenRes
    public static final int dimen2409 = 2409;

    @DimenRes
    public static final int dimen2408 = 2408;

    @DimenRes
    public static final int dimen2410 = 2410;

    @DimenRes
    public static final int dimen2411 = 2411;

    @DimenRes
    public static final int dimen2413 = 2413;

    @DimenRes
    public static final int dimen2414 = 2414;

    @DimenRes
    public static final int dimen2450 = 2450;

    @DimenRes
    public static final int dimen2427 = 2427;

    @DimenRes
    public static final int dimen2420 = 2420;

    @DimenRes
    public static final int dimen2416 = 2416;

    @DimenRes
    public static final int dimen2415 = 2415;

    @DimenRes
    public static final int dimen2417 = 2417;

    @DimenRes
    public static final int dimen2418 = 2418;

    @DimenRes
    public static final int dimen2421 = 2421;

    @DimenRes
    public static final int dimen2422 = 2422;

    @DimenRes
    public static final int dimen2424 = 2424;

    @DimenRes
    public static final int dimen2423 = 2423;

    @DimenRes
    public static final int dimen2425 = 2425;

    @DimenRes
    public static final int dimen2426 = 2426;

    @DimenRes
    public static final int dimen2201 = 2201;

    @DimenRes
    public static final int dimen2429 = 2429;

    @DimenRes
    public static final int dimen2428 = 2428;

    @DimenRes
    public static final int dimen2430 = 2430;

    @DimenRes
    public static final int dimen2432 = 2432;

    @DimenRes
    public static final int dimen2431 = 2431;

    @DimenRes
    public static final int dimen2433 = 2433;

    @DimenRes
    public static final int dimen2434 = 2434;

    @DimenRes
    public static final int dimen2436 = 2436;

    @DimenRes
    public static final int dimen2435 = 2435;

    @DimenRes
    public static final int dimen2437 = 2437;

    @DimenRes
    public static final int dimen2438 = 2438;

    @DimenRes
    public static final int dimen2442 = 2442;

    @DimenRes
    public static final int dimen2439 = 2439;

    @DimenRes
    public static final int dimen2440 = 2440;

    @DimenRes
    public static final int dimen2441 = 2441;

    @DimenRes
    public static final int dimen2444 = 2444;

    @DimenRes
    public static final int dimen2443 = 2443;

    @DimenRes
    public static final int dimen2445 = 2445;

    @DimenRes
    public static final int dimen2446 = 2446;

    @DimenRes
    public static final int dimen2448 = 2448;

    @DimenRes
    public static final int dimen2447 = 2447;

    @DimenRes
    public static final int dimen2449 = 2449;

    @DimenRes
    public static final int dimen2456 = 2456;

    @DimenRes
    public static final int dimen2452 = 2452;

    @DimenRes
    public static final int dimen2453 = 2453;

    @DimenRes
    public static final int dimen2454 = 2454;

    @DimenRes
    public static final int dimen2205 = 2205;

    @DimenRes
    public static final int dimen2457 = 2457;

    @DimenRes
    public static final int dimen2204 = 2204;

    @DimenRes
    public static final int dimen2460 = 2460;

    @DimenRes
    public static final int dimen2461 = 2461;

    @DimenRes
    public static final int dimen2462 = 2462;

    @DimenRes
    public static final int dimen2463 = 2463;

    @DimenRes
    public static final int dimen2340 = 2340;

    @DimenRes
    public static final int dimen2464 = 2464;

    @DimenRes
    public static final int dimen2465 = 2465;

    @DimenRes
    public static final int dimen2455 = 2455;

    @DimenRes
    public static final int dimen2466 = 2466;

    @DimenRes
    public static final int dimen2468 = 2468;

    @DimenRes
    public static final int dimen2469 = 2469;

    @DimenRes
    public static final int dimen2471 = 2471;

    @DimenRes
    public static final int dimen2470 = 2470;

    @DimenRes
    public static final int dimen2472 = 2472;

    @DimenRes
    public static final int dimen2473 = 2473;

    @DimenRes
    public static final int dimen2312 = 2312;

    @DimenRes
    public static final int dimen2474 = 2474;

    @DimenRes
    public static final int dimen2467 = 2467;

    @DimenRes
    public static final int dimen2475 = 2475;

    @DimenRes
    public static final int dimen2486 = 2486;

    @DimenRes
    public static final int dimen2477 = 2477;

    @DimenRes
    public static final int dimen2451 = 2451;

    @DimenRes
    public static final int dimen2476 = 2476;

    @DimenRes
    public static final int dimen2480 = 2480;

    @DimenRes
    public static final int dimen2479 = 2479;

    @DimenRes
    public static final int dimen2478 = 2478;

    @DimenRes
    public static final int dimen2481 = 2481;

    @DimenRes
    public static final int dimen2483 = 2483;

    @DimenRes
    public static final int dimen2482 = 2482;

    @DimenRes
    public static final int dimen2484 = 2484;

    @DimenRes
    public static final int dimen2491 = 2491;

    @DimenRes
    public static final int dimen2488 = 2488;

    @DimenRes
    public static final int dimen2487 = 2487;

    @DimenRes
    public static final int dimen2489 = 2489;

    @DimenRes
    public static final int dimen2490 = 2490;

    @DimenRes
    public static final int dimen2493 = 2493;

    @DimenRes
    public static final int dimen2492 = 2492;

    @DimenRes
    public static final int dimen2494 = 2494;

    @DimenRes
    public static final int dimen2496 = 2496;

    @DimenRes
    public static final int dimen2495 = 2495;

    @DimenRes
    public static final int dimen2497 = 2497;

    @DimenRes
    public static final int dimen2498 = 2498;

    @DimenRes
    public static final int dimen2202 = 2202;

    @DimenRes
    public static final int dimen2500 = 2500;

    @DimenRes
    public static final int dimen2499 = 2499;

    @DimenRes
    public static final int dimen2501 = 2501;

    @DimenRes
    public static final int dimen2502 = 2502;

    @DimenRes
    public static final int dimen2503 = 2503;

    @DimenRes
    public static final int dimen2504 = 2504;

    @DimenRes
    public static final int dimen2505 = 2505;

    @DimenRes
    public static final int dimen2507 = 2507;

    @DimenRes
    public static final int dimen2506 = 2506;

    @DimenRes
    public static final int dimen2508 = 2508;

    @DimenRes
    public static final int dimen2509 = 2509;

    /**
     * This value sits out of sequence among its neighbours, as do several others in the list.
     * Nothing in this class relies on adjacent fields having adjacent values, so entries can be
     * moved without effect.
     */
    @DimenRes
    public static final int dimen2606 = 2606;

    @DimenRes
    public static final int dimen2523 = 2523;

    @DimenRes
    public static final int dimen2514 = 2514;

    @DimenRes
    public static final int dimen2511 = 2511;

    @DimenRes
    public static final int dimen2512 = 2512;

    @DimenRes
    public static final int dimen2513 = 2513;

    @DimenRes
    public static final int dimen2515 = 2515;

    @DimenRes
    public static final int dimen2517 = 2517;

    @DimenRes
    public static final int dimen2520 = 2520;

    @DimenRes
    public static final int dimen2519 = 2519;

    @DimenRes
    public static final int dimen2522 = 2522;

    @DimenRes
    public static final int dimen2527 = 2527;

    @DimenRes
    public static final int dimen2524 = 2524;

    @DimenRes
    public static final int dimen2526 = 2526;

    @DimenRes
    public static final int dimen2528 = 2528;

    @DimenRes
    public static final int dimen2529 = 2529;

    @DimenRes
    public static final int dimen2530 = 2530;

    @DimenRes
    public static final int dimen2532 = 2532;

    @DimenRes
    public static final int dimen2533 = 2533;

    @DimenRes
    public static final int dimen2537 = 2537;

    @DimenRes
    public static final int dimen2412 = 2412;

    @DimenRes
    public static final int dimen2534 = 2534;

    @DimenRes
    public static final int dimen2535 = 2535;

    @DimenRes
    public static final int dimen2536 = 2536;

    @DimenRes
    public static final int dimen2538 = 2538;

    @DimenRes
    public static final int dimen2213 = 2213;

    @DimenRes
    public static final int dimen2539 = 2539;

    @DimenRes
    public static final int dimen2542 = 2542;

    @DimenRes
    public static final int dimen2544 = 2544;

    @DimenRes
    public static final int dimen2543 = 2543;

    @DimenRes
    public static final int dimen2545 = 2545;

    @DimenRes
    public static final int dimen2546 = 2546;

    @DimenRes
    public static final int dimen2550 = 2550;

    @DimenRes
    public static final int dimen2548 = 2548;

    @DimenRes
    public static final int dimen2549 = 2549;

    @DimenRes
    public static final int dimen2552 = 2552;

    @DimenRes
    public static final int dimen2551 = 2551;

    @DimenRes
    public static final int dimen2553 = 2553;

    @DimenRes
    public static final int dimen2554 = 2554;

    @DimenRes
    public static final int dimen2555 = 2555;

    @DimenRes
    public static final int dimen2556 = 2556;

    @DimenRes
    public static final int dimen2561 = 2561;

    @DimenRes
    public static final int dimen2558 = 2558;

    @DimenRes
    public static final int dimen2559 = 2559;

    @DimenRes
    public static final int dimen2560 = 2560;

    @DimenRes
    public static final int dimen2565 = 2565;

    @DimenRes
    public static final int dimen2563 = 2563;

    @DimenRes
    public static final int dimen2566 = 2566;

    @DimenRes
    public static final int dimen2568 = 2568;

    @DimenRes
    public static final int dimen2567 = 2567;

    @DimenRes
    public static final int dimen2569 = 2569;

    @DimenRes
    public static final int dimen2562 = 2562;

    @DimenRes
    public static final int dimen2485 = 2485;

    @DimenRes
    public static final int dimen2574 = 2574;

    @DimenRes
    public static final int dimen2571 = 2571;

    @DimenRes
    public static final int dimen2570 = 2570;

    @DimenRes
    public static final int dimen2572 = 2572;

    @DimenRes
    public static final int dimen2573 = 2573;

    @DimenRes
    public static final int dimen2575 = 2575;

    @DimenRes
    public static final int dimen2576 = 2576;

    @DimenRes
    public static final int dimen2577 = 2577;

    @DimenRes
    public static final int dimen2579 = 2579;

    @DimenRes
    public static final int dimen2578 = 2578;

    @DimenRes
    public static final int dimen2581 = 2581;

    @DimenRes
    public static final int dimen2582 = 2582;

    @DimenRes
    public static final int dimen2588 = 2588;

    @DimenRes
    public static final int dimen2585 = 2585;

    @DimenRes
    public static final int dimen2586 = 2586;

    @DimenRes
    public static final int dimen2587 = 2587;

    @DimenRes
    public static final int dimen2590 = 2590;

    @DimenRes
    public static final int dimen2589 = 2589;

    @DimenRes
    public static final int dimen2592 = 2592;

    @DimenRes
    public static final int dimen2595 = 2595;

    @DimenRes
    public static final int dimen2593 = 2593;

    @DimenRes
    public static final int dimen2596 = 2596;

    @DimenRes
    public static final int dimen2597 = 2597;

    @DimenRes
    public static final int dimen2599 = 2599;

    @DimenRes
    public static final int dimen2598 = 2598;

    @DimenRes
    public static final int dimen2591 = 2591;

    @DimenRes
    public static final int dimen2583 = 2583;

    @DimenRes
    public static final int dimen2541 = 2541;

    @DimenRes
    public static final int dimen2311 = 2311;

    @DimenRes
    public static final int dimen2600 = 2600;

    @DimenRes
    public static final int dimen2601 = 2601;

    @DimenRes
    public static final int dimen2603 = 2603;

    @DimenRes
    public static final int dimen2602 = 2602;

    @DimenRes
    public static final int dimen2604 = 2604;

    @DimenRes
    public static final int dimen2605 = 2605;

    @DimenRes
    public static final int dimen2636 = 2636;

    @DimenRes
    public static final int dimen2617 = 2617;

    @DimenRes
    public static final int dimen2607 = 2607;

    @DimenRes
    public static final int dimen2608 = 2608;

    @DimenRes
    public static final int dimen2211 = 2211;

    @DimenRes
    public static final int dimen2611 = 2611;

    @DimenRes
    public static final int dimen2613 = 2613;

    @DimenRes
    public static final int dimen2616 = 2616;

    @DimenRes
    public static final int dimen2614 = 2614;

    @DimenRes
    public static final int dimen2612 = 2612;

    @DimenRes
    public static final int dimen2618 = 2618;

    @DimenRes
    public static final int dimen2619 = 2619;

    @DimenRes
    public static final int dimen2620 = 2620;

    @DimenRes
    public static final int dimen2622 = 2622;

    @DimenRes
    public static final int dimen2627 = 2627;

    @DimenRes
    public static final int dimen2624 = 2624;

    @DimenRes
    public static final int dimen2623 = 2623;

    @DimenRes
    public static final int dimen2625 = 2625;

    @DimenRes
    public static final int dimen2626 = 2626;

    @DimenRes
    public static final int dimen2629 = 2629;

    @DimenRes
    public static final int dimen2628 = 2628;

    @DimenRes
    public static final int dimen2630 = 2630;

    @DimenRes
    public static final int dimen2632 = 2632;

    @DimenRes
    public static final int dimen2633 = 2633;

    @DimenRes
    public static final int dimen2634 = 2634;

    @DimenRes
    public static final int dimen2635 = 2635;

    @DimenRes
    public static final int dimen2639 = 2639;

    @DimenRes
    public static final int dimen2637 = 2637;

    @DimenRes
    public static final int dimen2638 = 2638;

    @DimenRes
    public static final int dimen2641 = 2641;

    @DimenRes
    public static final int dimen2640 = 2640;

    @DimenRes
    public static final int dimen2642 = 2642;

    @DimenRes
    public static final int dimen2643 = 2643;

    @DimenRes
    public static final int dimen2209 = 2209;

    @DimenRes
    public static final int dimen2644 = 2644;

    @DimenRes
    public static final int dimen2645 = 2645;

    @DimenRes
    public static final int dimen2646 = 2646;

    @DimenRes
    public static final int dimen2651 = 2651;

    @DimenRes
    public static final int dimen2649 = 2649;

    @DimenRes
    public static final int dimen2648 = 2648;

    @DimenRes
    public static final int dimen2650 = 2650;

    @DimenRes
    public static final int dimen2653 = 2653;

    @DimenRes
    public static final int dimen2652 = 2652;

    @DimenRes
    public static final int dimen2654 = 2654;

    @DimenRes
    public static final int dimen2655 = 2655;

    @DimenRes
    public static final int dimen2656 = 2656;

    @DimenRes
    public static final int dimen2647 = 2647;

    @DimenRes
    public static final int dimen2657 = 2657;

    @DimenRes
    public static final int dimen2659 = 2659;

    @DimenRes
    public static final int dimen2658 = 2658;

    @DimenRes
    public static final int dimen2660 = 2660;

    @DimenRes
    public static final int dimen2661 = 2661;

    @DimenRes
    public static final int dimen2621 = 2621;

    @DimenRes
    public static final int dimen2631 = 2631;

    @DimenRes
    public static final int dimen2210 = 2210;

    @DimenRes
    public static final int dimen2525 = 2525;

    @DimenRes
    public static final int dimen2269 = 2269;

    @DimenRes
    public static final int dimen2196 = 2196;

    @DimenRes
    public static final int dimen2615 = 2615;

    @DimenRes
    public static final int dimen2518 = 2518;

    @DimenRes
    public static final int dimen2516 = 2516;

    @DimenRes
    public static final int dimen2557 = 2557;

    @DimenRes
    public static final int dimen2368 = 2368;

    @DimenRes
    public static final int dimen2540 = 2540;

    @DimenRes
    public static final int dimen2531 = 2531;

    @DimenRes
    public static final int dimen2391 = 2391;

    @DimenRes
    public static final int dimen2458 = 2458;

    @DimenRes
    public static final int dimen2580 = 2580;

    @DimenRes
    public static final int dimen2547 = 2547;

    @DimenRes
    public static final int dimen2459 = 2459;

    @DimenRes
    public static final int dimen2206 = 2206;

    @DimenRes
    public static final int dimen2207 = 2207;

    @DimenRes
    public static final int dimen2208 = 2208;

    @DimenRes
    public static final int dimen2521 = 2521;

    @DimenRes
    public static final int dimen2317 = 2317;

    @DimenRes
    public static final int dimen2373 = 2373;

    @DimenRes
    public static final int dimen2203 = 2203;

    @DimenRes
    public static final int dimen2323 = 2323;

    @DimenRes
    public static final int dimen2419 = 2419;

    @DimenRes
    public static final int dimen2363 = 2363;

    @DimenRes
    public static final int dimen2564 = 2564;

    @DimenRes
    public static final int dimen2330 = 2330;

    @DimenRes
    public static final int dimen2212 = 2212;

    @DimenRes
    public static final int dimen2609 = 2609;

    @DimenRes
    public static final int dimen2335 = 2335;

    /**
     * No value appears twice in this list. Adding a field that reuses an existing number would
     * make two names resolve to the same resource, and no compile-time check here would catch it.
     */
    @DimenRes
    public static final int dimen2594 = 2594;
  }
}
