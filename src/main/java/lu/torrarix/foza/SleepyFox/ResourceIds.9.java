package lu.torrarix.foza.SleepyFox;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

/**
 * Constant resource ids for strings and styles.
 */
public final class ResourceIds
{
	/**
	 * Each value here is a compile-time constant, so javac copies it into every class that reads
	 * it. Changing a number only takes effect in callers that are recompiled too. Callers built
	 * against an older copy keep the old number and get no error.
	 */
	public static final class StringIds
	{
		@StringRes
		public static final int stringId5119 = 5119;
		@StringRes
		public static final int stringId5111 = 5111;
		@StringRes
		public static final int stringId5112 = 5112;
		@StringRes
		public static final int stringId5113 = 5113;
		@StringRes
		public static final int stringId5114 = 5114;
		@StringRes
		public static final int stringId5116 = 5116;
		@StringRes
		public static final int stringId5115 = 5115;
		@StringRes
		public static final int stringId5117 = 5117;
		@StringRes
		public static final int stringId5118 = 5118;
		@StringRes
		public static final int stringId5120 = 5120;
		@StringRes
		public static final int stringId5121 = 5121;
		@StringRes
		public static final int stringId5122 = 5122;
		@StringRes
		public static final int stringId5124 = 5124;
		@StringRes
		public static final int stringId5123 = 5123;
		@StringRes
		public static final int stringId5125 = 5125;
		@StringRes
		public static final int stringId5126 = 5126;
		@StringRes
		public static final int stringId5128 = 5128;
		@StringRes
		public static final int stringId5127 = 5127;
		@StringRes
		public static final int stringId5129 = 5129;
		/**
		 * This field uses the strRes prefix instead of stringId, and callers refer to it by that
		 * exact name. Renaming it to match its neighbours means updating every reference.
		 */
		@StringRes
		public static final int strRes5134 = 5134;
		@StringRes
		public static final int stringId5131 = 5131;
		@StringRes
		public static final int stringId5130 = 5130;
		@StringRes
		public static final int stringId5132 = 5132;
		@StringRes
		public static final int stringId5133 = 5133;
		@StringRes
		public static final int stringId5136 = 5136;
		@StringRes
		public static final int stringId5135 = 5135;
		@StringRes
		public static final int stringId5137 = 5137;
		@StringRes
		public static final int stringId5139 = 5139;
		@StringRes
		public static final int stringId5138 = 5138;
		@StringRes
		public static final int stringId5140 = 5140;
		@StringRes
		public static final int stringId5141 = 5141;
		@StringRes
		public static final int stringId5152 = 5152;
		@StringRes
		public static final int stringId5145 = 5145;
		@StringRes
		public static final int stringId5142 = 5142;
		@StringRes
		public static final int stringId5143 = 5143;
		@StringRes
		public static final int stringId5144 = 5144;
		@StringRes
		public static final int stringId5146 = 5146;
		@StringRes
		public static final int stringId5147 = 5147;
		@StringRes
		public static final int stringId5149 = 5149;
		@StringRes
		public static final int stringId5148 = 5148;
		@StringRes
		public static final int stringId5150 = 5150;
		@StringRes
		public static final int stringId5151 = 5151;
		@StringRes
		public static final int stringId5156 = 5156;
		@StringRes
		public static final int stringId5154 = 5154;
		/**
		 * String ids in this class run from 5111 to 5156. They are declared out of numeric order,
		 * and nothing depends on the order of declaration.
		 */
		@StringRes
		public static final int stringId5153 = 5153;
	}
	
	public static final class StyleIds
	{
		/**
		 * As with the string ids, each value is inlined into callers at compile time. The field
		 * name repeats the value, so keep the two equal when editing.
		 */
		@StyleRes
		public static final int style5766 = 5766;
		@StyleRes
		public static final int style6300 = 6300;
		@StyleRes
		public static final int style6232 = 6232;
		@StyleRes
		public static final int style6334 = 6334;
		@StyleRes
		public static final int style6306 = 6306;
		@StyleRes
		public static final int style6303 = 6303;
		@StyleRes
		public static final int style6302 = 6302;
		@StyleRes
		public static final int style6304 = 6304;
		@StyleRes
		public static final int style6305 = 6305;
		@StyleRes
		public static final int style6311 = 6311;
		@StyleRes
		public static final int style6309 = 6309;
		@StyleRes
		public static final int style6308 = 6308;
		@StyleRes
		public static final int style6310 = 6310;
		@StyleRes
		public static final int style6313 = 6313;
		@StyleRes
		public static final int style6312 = 6312;
		@StyleRes
		public static final int style6317 = 6317;
		@StyleRes
		public static final int style6320 = 6320;
		@StyleRes
		public static final int style6322 = 6322;
		@StyleRes
		public static final int style6321 = 6321;
		@StyleRes
		public static final int style6323 = 6323;
		@StyleRes
		public static final int style6325 = 6325;
		@StyleRes
		public static final int style6326 = 6326;
		@StyleRes
		public static final int style6327 = 6327;
		@StyleRes
		public static final int style6328 = 6328;
		@StyleRes
		public static final int style6330 = 6330;
		@StyleRes
		public static final int style6329 = 6329;
		@StyleRes
		public static final int style6324 = 6324;
		/**
		 * The values in this class are mostly in the 6300 to 6564 block. A scattered few, such as
		 * this one, sit lower, in the 5766 to 6276 range.
		 */
		@StyleRes
		public static final int style5811 = 5811;
		@StyleRes
		public static final int style6331 = 6331;
		@StyleRes
		public static final int style6332 = 6332;
		@StyleRes
		public static final int style6333 = 6333;
		@StyleRes
		public static final int style6345 = 6345;
		@StyleRes
		public static final int style6337 = 6337;
		@StyleRes
		public static final int style6336 = 6336;
		/**
		 * Declaration order here is neither numeric nor grouped by value. Look a constant up by
		 * its name, not by its position in the list.
		 */
		@StyleRes
		public static final int style6126 = 6126;
		@StyleRes
		public static final int style6339 = 6339;
		@StyleRes
		public static final int style6341 = 6341;
		@StyleRes
		public static final int style5870 = 5870;
		@StyleRes
		public static final int style6342 = 6342;
		@StyleRes
		public static final int style6343 = 6343;
		@StyleRes
		public static final int style6344 = 6344;
		@StyleRes
		public static final int style6348 = 6348;
		@StyleRes
		public static final int style6346 = 6346;
		@StyleRes
		public static final int style6347 = 6347;
		@StyleRes
		public static final int style6351 = 6351;
		@StyleRes
		public static final int style6350 = 6350;
		@StyleRes
		public static final int style6352 = 6352;
		@StyleRes
		public static final int style6353 = 6353;
		@StyleRes
		public static final int style6355 = 6355;
		@StyleRes
		public static final int style6354 = 6354;
		@StyleRes
		public static final int style6349 = 6349;
		@StyleRes
		public static final int style6360 = 6360;
		@StyleRes
		public static final int style5797 = 5797;
		@StyleRes
		public static final int style6356 = 6356;
		@StyleRes
		public static final int style6357 = 6357;
		@StyleRes
		public static final int style6359 = 6359;
		@StyleRes
		public static final int style6216 = 6216;
		@StyleRes
		public static final int style6361 = 6361;
		@StyleRes
		public static final int style6119 = 6119;
		@StyleRes
		public static final int style6117 = 6117;
		@StyleRes
		public static final int style6363 = 6363;
		@StyleRes
		public static final int style6362 = 6362;
		@StyleRes
		public static final int style6364 = 6364;
		@StyleRes
		public static final int style6382 = 6382;
		@StyleRes
		public static final int style6371 = 6371;
		@StyleRes
		public static final int style6366 = 6366;
		@StyleRes
		public static final int style6365 = 6365;
		@StyleRes
		public static final int style6367 = 6367;
		@StyleRes
		public static final int style6370 = 6370;
		@StyleRes
		public static final int style6373 = 6373;
		@StyleRes
		public static final int style6372 = 6372;
		@StyleRes
		public static final int style6377 = 6377;
		@StyleRes
		public static final int style6379 = 6379;
		@StyleRes
		public static final int style6378 = 6378;
		@StyleRes
		public static final int style6380 = 6380;
		@StyleRes
		public static final int style6381 = 6381;
		@StyleRes
		public static final int style6158 = 6158;
		@StyleRes
		public static final int style6276 = 6276;
		@StyleRes
		public static final int style6335 = 6335;
		@StyleRes
		public static final int style6385 = 6385;
		@StyleRes
		public static final int style6383 = 6383;
		@StyleRes
		public static final int style6384 = 6384;
		@StyleRes
		public static final int style6386 = 6386;
		@StyleRes
		public static final int style6375 = 6375;
		@StyleRes
		public static final int style6387 = 6387;
		@StyleRes
		public static final int style6388 = 6388;
		@StyleRes
		public static final int style6390 = 6390;
		@StyleRes
		public static final int style6389 = 6389;
		@StyleRes
		public static final int style6391 = 6391;
		@StyleRes
		public static final int style6403 = 6403;
		@StyleRes
		public static final int style6395 = 6395;
		@StyleRes
		public static final int style6392 = 6392;
		@StyleRes
		public static final int style6394 = 6394;
		@StyleRes
		public static final int style6397 = 6397;
		@StyleRes
		public static final int style6396 = 6396;
		@StyleRes
		public static final int style6398 = 6398;
		@StyleRes
		public static final int style6399 = 6399;
		@StyleRes
		public static final int style6400 = 6400;
		@StyleRes
		public static final int style6401 = 6401;
		@StyleRes
		public static final int style6402 = 6402;
		@StyleRes
		public static final int style6408 = 6408;
		@StyleRes
		public static final int style6405 = 6405;
		@StyleRes
		public static final int style6404 = 6404;
		@StyleRes
		public static final int style6406 = 6406;
		@StyleRes
		public static final int style6407 = 6407;
		@StyleRes
		public static final int style6409 = 6409;
		@StyleRes
		public static final int style6410 = 6410;
		@StyleRes
		public static final int style6411 = 6411;
		@StyleRes
		public static final int style6413 = 6413;
		@StyleRes
		public static final int style6412 = 6412;
		@StyleRes
		public static final int style6414 = 6414;
		@StyleRes
		public static final int style6415 = 6415;
		@StyleRes
		public static final int style6419 = 6419;
		@StyleRes
		public static final int style6417 = 6417;
		@StyleRes
		public static final int style6416 = 6416;
		@StyleRes
		public static final int style6418 = 6418;
		@StyleRes
		public static final int style6421 = 6421;
		@StyleRes
		public static final int style6420 = 6420;
		@StyleRes
		public static final int style6422 = 6422;
		@StyleRes
		public static final int style6423 = 6423;
		@StyleRes
		public static final int style6425 = 6425;
		@StyleRes
		public static final int style6424 = 6424;
		@StyleRes
		public static final int style6426 = 6426;
		@StyleRes
		public static final int style6427 = 6427;
		@StyleRes
		public static final int style6444 = 6444;
		@StyleRes
		public static final int style6432 = 6432;
		@StyleRes
		public static final int style6429 = 6429;
		@StyleRes
		public static final int style6428 = 6428;
		@StyleRes
		public static final int style6430 = 6430;
		@StyleRes
		public static final int style6431 = 6431;
		@StyleRes
		public static final int style6434 = 6434;
		@StyleRes
		public static final int style6433 = 6433;
		@StyleRes
		public static final int style6436 = 6436;
		@StyleRes
		public static final int style6438 = 6438;
		@StyleRes
		public static final int style6437 = 6437;
		@StyleRes
		public static final int style6439 = 6439;
		@StyleRes
		public static final int style6440 = 6440;
		@StyleRes
		public static final int style6449 = 6449;
		@StyleRes
		public static final int style6446 = 6446;
		@StyleRes
		public static final int style6447 = 6447;
		@StyleRes
		public static final int style6448 = 6448;
		@StyleRes
		public static final int style6451 = 6451;
		@StyleRes
		public static final int style6450 = 6450;
		@StyleRes
		public static final int style6452 = 6452;
		@StyleRes
		public static final int style6453 = 6453;
		@StyleRes
		public static final int style6454 = 6454;
		@StyleRes
		public static final int style6455 = 6455;
		@StyleRes
		public static final int style6456 = 6456;
		/**
		 * A value does not tell which part of the program uses it. Find the usages of the field
		 * before removing or changing it, because an inlined constant leaves no reference at run
		 * time.
		 */
		@StyleRes
		public static final int style5969 = 5969;
		@StyleRes
		public static final int style6457 = 6457;
		@StyleRes
		public static final int style6435 = 6435;
		@StyleRes
		public static final int style6458 = 6458;
		@StyleRes
		public static final int style6459 = 6459;
		@StyleRes
		public static final int style6460 = 6460;
		@StyleRes
		public static final int style6445 = 6445;
		@StyleRes
		public static final int style6461 = 6461;
		@StyleRes
		public static final int style6462 = 6462;
		@StyleRes
		public static final int style6463 = 6463;
		@StyleRes
		public static final int style6393 = 6393;
		@StyleRes
		public static final int style6338 = 6338;
		@StyleRes
		public static final int style6141 = 6141;
		@StyleRes
		public static final int style6132 = 6132;
		@StyleRes
		public static final int style5992 = 5992;
		@StyleRes
		public static final int style6368 = 6368;
		@StyleRes
		public static final int style6376 = 6376;
		@StyleRes
		public static final int style6374 = 6374;
		@StyleRes
		public static final int style6059 = 6059;
		@StyleRes
		public static final int style6464 = 6464;
		@StyleRes
		public static final int style6466 = 6466;
		@StyleRes
		public static final int style6468 = 6468;
		@StyleRes
		public static final int style6467 = 6467;
		@StyleRes
		public static final int style6469 = 6469;
		@StyleRes
		public static final int style6470 = 6470;
		@StyleRes
		public static final int style6478 = 6478;
		@StyleRes
		public static final int style6473 = 6473;
		@StyleRes
		public static final int style6471 = 6471;
		@StyleRes
		public static final int style6316 = 6316;
		@StyleRes
		public static final int style6472 = 6472;
		@StyleRes
		public static final int style6474 = 6474;
		@StyleRes
		public static final int style6181 = 6181;
		@StyleRes
		public static final int style6475 = 6475;
		@StyleRes
		public static final int style6476 = 6476;
		@StyleRes
		public static final int style6477 = 6477;
		@StyleRes
		public static final int style6318 = 6318;
		@StyleRes
		public static final int style6482 = 6482;
		@StyleRes
		public static final int style6479 = 6479;
		@StyleRes
		public static final int style6480 = 6480;
		@StyleRes
		public static final int style6484 = 6484;
		@StyleRes
		public static final int style6483 = 6483;
		@StyleRes
		public static final int style6485 = 6485;
		@StyleRes
		public static final int style6486 = 6486;
		@StyleRes
		public static final int style6487 = 6487;
		@StyleRes
		public static final int style6481 = 6481;
		@StyleRes
		public static final int style6488 = 6488;
		@StyleRes
		public static final int style6369 = 6369;
		@StyleRes
		public static final int style6491 = 6491;
		@StyleRes
		public static final int style6489 = 6489;
		@StyleRes
		public static final int style6319 = 6319;
		@StyleRes
		public static final int style6490 = 6490;
		@StyleRes
		public static final int style6492 = 6492;
		@StyleRes
		public static final int style6314 = 6314;
		@StyleRes
		public static final int style6465 = 6465;
		@StyleRes
		public static final int style6493 = 6493;
		@StyleRes
		public static final int style6495 = 6495;
		@StyleRes
		public static final int style6494 = 6494;
		@StyleRes
		public static final int style6496 = 6496;
		@StyleRes
		public static final int style6497 = 6497;
		@StyleRes
		public static final int style6508 = 6508;
		@StyleRes
		public static final int style6498 = 6498;
		@StyleRes
		public static final int style6499 = 6499;
		@StyleRes
		public static final int style6501 = 6501;
		@StyleRes
		public static final int style6500 = 6500;
		@StyleRes
		public static final int style6502 = 6502;
		@StyleRes
		public static final int style6503 = 6503;
		@StyleRes
		public static final int style6505 = 6505;
		@StyleRes
		public static final int style6504 = 6504;
		@StyleRes
		public static final int style6506 = 6506;
		@StyleRes
		public static final int style6507 = 6507;
		@StyleRes
		public static final int style6513 = 6513;
		@StyleRes
		public static final int style6509 = 6509;
		@StyleRes
		public static final int style6510 = 6510;
		@StyleRes
		public static final int style6511 = 6511;
		@StyleRes
		public static final int style6515 = 6515;
		@StyleRes
		public static final int style6514 = 6514;
		@StyleRes
		public static final int style6516 = 6516;
		@StyleRes
		public static final int style6517 = 6517;
		@StyleRes
		public static final int style6518 = 6518;
		@StyleRes
		public static final int style6519 = 6519;
		@StyleRes
		public static final int style6520 = 6520;
		@StyleRes
		public static final int style6512 = 6512;
		@StyleRes
		public static final int style6522 = 6522;
		@StyleRes
		public static final int style6521 = 6521;
		@StyleRes
		public static final int style6523 = 6523;
		@StyleRes
		public static final int style6524 = 6524;
		@StyleRes
		public static final int style6526 = 6526;
		@StyleRes
		public static final int style6525 = 6525;
		@StyleRes
		public static final int style6527 = 6527;
		@StyleRes
		public static final int style6529 = 6529;
		@StyleRes
		public static final int style6528 = 6528;
		@StyleRes
		public static final int style6530 = 6530;
		@StyleRes
		public static final int style6531 = 6531;
		@StyleRes
		public static final int style6148 = 6148;
		@StyleRes
		public static final int style6533 = 6533;
		@StyleRes
		public static final int style6532 = 6532;
		@StyleRes
		public static final int style6534 = 6534;
		@StyleRes
		public static final int style6535 = 6535;
		@StyleRes
		public static final int style6536 = 6536;
		@StyleRes
		public static final int style6307 = 6307;
		@StyleRes
		public static final int style6537 = 6537;
		@StyleRes
		public static final int style6538 = 6538;
		@StyleRes
		public static final int style6540 = 6540;
		@StyleRes
		public static final int style6539 = 6539;
		@StyleRes
		public static final int style6541 = 6541;
		@StyleRes
		public static final int style6542 = 6542;
		@StyleRes
		public static final int style6060 = 6060;
		@StyleRes
		public static final int style5807 = 5807;
		@StyleRes
		public static final int style6543 = 6543;
		@StyleRes
		public static final int style6544 = 6544;
		@StyleRes
		public static final int style6340 = 6340;
		@StyleRes
		public static final int style6315 = 6315;
		@StyleRes
		public static final int style5808 = 5808;
		@StyleRes
		public static final int style6358 = 6358;
		@StyleRes
		public static final int style5809 = 5809;
		@StyleRes
		public static final int style6122 = 6122;
		@StyleRes
		public static final int style6545 = 6545;
		@StyleRes
		public static final int style6546 = 6546;
		@StyleRes
		public static final int style6443 = 6443;
		@StyleRes
		public static final int style6550 = 6550;
		@StyleRes
		public static final int style6547 = 6547;
		@StyleRes
		public static final int style6548 = 6548;
		@StyleRes
		public static final int style6549 = 6549;
		@StyleRes
		public static final int style6551 = 6551;
		@StyleRes
		public static final int style6553 = 6553;
		@StyleRes
		public static final int style6552 = 6552;
		@StyleRes
		public static final int style6554 = 6554;
		@StyleRes
		public static final int style6559 = 6559;
		@StyleRes
		public static final int style6556 = 6556;
		@StyleRes
		public static final int style6555 = 6555;
		@StyleRes
		public static final int style6558 = 6558;
		@StyleRes
		public static final int style6557 = 6557;
		@StyleRes
		public static final int style6561 = 6561;
		@StyleRes
		public static final int style6560 = 6560;
		@StyleRes
		public static final int style6562 = 6562;
		@StyleRes
		public static final int style6564 = 6564;
		@StyleRes
		public static final int style6563 = 6563;
		@StyleRes
		public static final int style6442 = 6442;
		@StyleRes
		public static final int style6441 = 6441;
		@StyleRes
		public static final int style5918 = 5918;
		@StyleRes
		public static final int style5974 = 5974;
		@StyleRes
		public static final int style5804 = 5804;
		@StyleRes
		public static final int style5924 = 5924;
		@StyleRes
		public static final int style6020 = 6020;
		@StyleRes
		public static final int style5964 = 5964;
		@StyleRes
		public static final int style6165 = 6165;
		@StyleRes
		public static final int style5931 = 5931;
		@StyleRes
		public static final int style5813 = 5813;
		@StyleRes
		public static final int style6210 = 6210;
		@StyleRes
		public static final int style5936 = 5936;
		@StyleRes
		public static final int style6195 = 6195;
		@StyleRes
		public static final int style6211 = 6211;
		@StyleRes
		public static final int style5798 = 5798;
		@StyleRes
		public static final int style6185 = 6185;
		/**
		 * The style ids in this class span 5766 to 6564. Keep any new constant inside the class
		 * that matches its resource type, so the annotation checks stay meaningful.
		 */
		@StyleRes
		public static final int style5888 = 5888;
	}
	
}
