package lu.torrarix.foza.SleepyFox;
import androidx.annotation.StyleableRes;

/**
 * Groups integer constants under nested holder classes. The class is final, so it only serves as a
 * namespace and cannot be subclassed.
 */
public final class ResourceIds {
	/**
	 * Every field here is a static final int set from a literal, so Java treats it as a
	 * compile-time constant. Its value is copied into each class that reads it when that class is
	 * compiled. After changing a number here, recompile every user of it, or old code keeps the
	 * old value. Because they are constants, these fields can also be used as switch case labels.
	 */
	public static final class StyleableIds {
		@StyleableRes
		public static final int styleableId167 = 6599;

		@StyleableRes
		public static final int styleableId168 = 7970;

		@StyleableRes
		public static final int styleableId169 = 7969;

		@StyleableRes
		public static final int styleableId170 = 7971;

		@StyleableRes
		public static final int styleableId171 = 7972;

		@StyleableRes
		public static final int styleableId172 = 7975;

		@StyleableRes
		public static final int styleableId173 = 7974;

		@StyleableRes
		public static final int styleableId174 = 7976;

		@StyleableRes
		public static final int styleableId175 = 7977;

		@StyleableRes
		public static final int styleableId176 = 7978;

		@StyleableRes
		public static final int styleableId177 = 7979;

		@StyleableRes
		public static final int styleableId178 = 7980;

		@StyleableRes
		public static final int styleableId179 = 7986;

		@StyleableRes
		public static final int styleableId180 = 7983;

		@StyleableRes
		public static final int styleableId181 = 7982;

		@StyleableRes
		public static final int styleableId182 = 7984;

		@StyleableRes
		public static final int styleableId183 = 7985;

		@StyleableRes
		public static final int styleableId184 = 7987;

		@StyleableRes
		public static final int styleableId185 = 7988;

		@StyleableRes
		public static final int styleableId186 = 7989;

		@StyleableRes
		public static final int styleableId187 = 7991;

		@StyleableRes
		public static final int styleableId188 = 7990;

		@StyleableRes
		public static final int styleableId189 = 7992;

		@StyleableRes
		public static final int styleableId190 = 7993;

		@StyleableRes
		public static final int styleableId191 = 7997;

		@StyleableRes
		public static final int styleableId192 = 7995;

		@StyleableRes
		public static final int styleableId193 = 7994;

		@StyleableRes
		public static final int styleableId194 = 7996;

		@StyleableRes
		public static final int styleableId195 = 7999;

		@StyleableRes
		public static final int styleableId196 = 7998;

		@StyleableRes
		public static final int styleableId197 = 8000;

		@StyleableRes
		public static final int styleableId198 = 8001;

		@StyleableRes
		public static final int styleableId199 = 8003;

		@StyleableRes
		public static final int styleableId200 = 8002;

		@StyleableRes
		public static final int styleableId201 = 8004;

		@StyleableRes
		public static final int styleableId202 = 8017;

		@StyleableRes
		public static final int styleableId203 = 8006;

		@StyleableRes
		public static final int styleableId204 = 8005;

		/**
		 * Values are not contiguous or ascending across the list. Here the run near 8005 is
		 * followed by 7542, so code must not step from one field to the next by arithmetic on the
		 * values.
		 */
		@StyleableRes
		public static final int styleableId205 = 7542;

		@StyleableRes
		public static final int styleableId206 = 8007;

		@StyleableRes
		public static final int styleableId207 = 7705;

		@StyleableRes
		public static final int styleableId208 = 7539;

		@StyleableRes
		public static final int styleableId209 = 8008;

		@StyleableRes
		public static final int styleableId210 = 7546;

		@StyleableRes
		public static final int styleableId211 = 7545;

		@StyleableRes
		public static final int styleableId212 = 8010;

		@StyleableRes
		public static final int styleableId213 = 8009;

		@StyleableRes
		public static final int styleableId214 = 7643;

		@StyleableRes
		public static final int styleableId215 = 8011;

		@StyleableRes
		public static final int styleableId216 = 7460;

		@StyleableRes
		public static final int styleableId217 = 7582;

		@StyleableRes
		public static final int styleableId218 = 7580;

		@StyleableRes
		public static final int styleableId219 = 8013;

		@StyleableRes
		public static final int styleableId220 = 7471;

		@StyleableRes
		public static final int styleableId221 = 7650;

		@StyleableRes
		public static final int styleableId222 = 8014;

		@StyleableRes
		public static final int styleableId223 = 7708;

		@StyleableRes
		public static final int styleableId224 = 7699;

		@StyleableRes
		public static final int styleableId225 = 7519;

		@StyleableRes
		public static final int styleableId226 = 8015;

		@StyleableRes
		public static final int styleableId227 = 7532;

		@StyleableRes
		public static final int styleableId228 = 8016;

		@StyleableRes
		public static final int styleableId229 = 7703;

		@StyleableRes
		public static final int styleableId230 = 7523;

		@StyleableRes
		public static final int styleableId231 = 7526;

		@StyleableRes
		public static final int styleableId232 = 8019;

		@StyleableRes
		public static final int styleableId233 = 8018;

		@StyleableRes
		public static final int styleableId234 = 8020;

		@StyleableRes
		public static final int styleableId235 = 8022;

		@StyleableRes
		public static final int styleableId236 = 7859;

		@StyleableRes
		public static final int styleableId237 = 8012;

		@StyleableRes
		public static final int styleableId238 = 7576;

		@StyleableRes
		public static final int styleableId239 = 8021;

		@StyleableRes
		public static final int styleableId240 = 7569;

		@StyleableRes
		public static final int styleableId241 = 8026;

		@StyleableRes
		public static final int styleableId242 = 8023;

		@StyleableRes
		public static final int styleableId243 = 8024;

		@StyleableRes
		public static final int styleableId244 = 8025;

		@StyleableRes
		public static final int styleableId245 = 8031;

		@StyleableRes
		public static final int styleableId246 = 8028;

		@StyleableRes
		public static final int styleableId247 = 8027;

		@StyleableRes
		public static final int styleableId248 = 8029;

		@StyleableRes
		public static final int styleableId249 = 8030;

		@StyleableRes
		public static final int styleableId250 = 8032;

		@StyleableRes
		public static final int styleableId251 = 8034;

		@StyleableRes
		public static final int styleableId252 = 8035;

		@StyleableRes
		public static final int styleableId253 = 8037;

		@StyleableRes
		public static final int styleableId254 = 8036;

		@StyleableRes
		public static final int styleableId255 = 8038;

		@StyleableRes
		public static final int styleableId256 = 8040;

		@StyleableRes
		public static final int styleableId257 = 8045;

		@StyleableRes
		public static final int styleableId258 = 8042;

		@StyleableRes
		public static final int styleableId259 = 8041;

		@StyleableRes
		public static final int styleableId260 = 8043;

		@StyleableRes
		public static final int styleableId261 = 8044;

		@StyleableRes
		public static final int styleableId262 = 8047;

		@StyleableRes
		public static final int styleableId263 = 8046;

		@StyleableRes
		public static final int styleableId264 = 8048;

		@StyleableRes
		public static final int styleableId265 = 8049;

		@StyleableRes
		public static final int styleableId266 = 8050;

		@StyleableRes
		public static final int styleableId267 = 8051;

		@StyleableRes
		public static final int styleableId268 = 8053;

		@StyleableRes
		public static final int styleableId269 = 8057;

		@StyleableRes
		public static final int styleableId270 = 8055;

		@StyleableRes
		public static final int styleableId271 = 8054;

		@StyleableRes
		public static final int styleableId272 = 8033;

		@StyleableRes
		public static final int styleableId273 = 8056;

		@StyleableRes
		public static final int styleableId274 = 8058;

		@StyleableRes
		public static final int styleableId275 = 8059;

		@StyleableRes
		public static final int styleableId276 = 8060;

		@StyleableRes
		public static final int styleableId277 = 8062;

		@StyleableRes
		public static final int styleableId278 = 8061;

		@StyleableRes
		public static final int styleableId279 = 8063;

		@StyleableRes
		public static final int styleableId280 = 8064;

		@StyleableRes
		public static final int styleableId281 = 8081;

		@StyleableRes
		public static final int styleableId282 = 8068;

		@StyleableRes
		public static final int styleableId283 = 8066;

		@StyleableRes
		public static final int styleableId284 = 8065;

		@StyleableRes
		public static final int styleableId285 = 8067;

		@StyleableRes
		public static final int styleableId286 = 8071;

		@StyleableRes
		public static final int styleableId287 = 8070;

		@StyleableRes
		public static final int styleableId288 = 8075;

		@StyleableRes
		public static final int styleableId289 = 8078;

		@StyleableRes
		public static final int styleableId290 = 8077;

		@StyleableRes
		public static final int styleableId291 = 8079;

		@StyleableRes
		public static final int styleableId292 = 8080;

		@StyleableRes
		public static final int styleableId293 = 8088;

		@StyleableRes
		public static final int styleableId294 = 8084;

		@StyleableRes
		public static final int styleableId295 = 8083;

		@StyleableRes
		public static final int styleableId296 = 8085;

		@StyleableRes
		public static final int styleableId297 = 8087;

		@StyleableRes
		public static final int styleableId298 = 8090;

		@StyleableRes
		public static final int styleableId299 = 8089;

		@StyleableRes
		public static final int styleableId300 = 8091;

		@StyleableRes
		public static final int styleableId301 = 8093;

		@StyleableRes
		public static final int styleableId302 = 8092;

		@StyleableRes
		public static final int styleableId303 = 8095;

		@StyleableRes
		public static final int styleableId304 = 8103;

		@StyleableRes
		public static final int styleableId305 = 8099;

		@StyleableRes
		public static final int styleableId306 = 8098;

		@StyleableRes
		public static final int styleableId307 = 8069;

		@StyleableRes
		public static final int styleableId308 = 8102;

		@StyleableRes
		public static final int styleableId309 = 8105;

		@StyleableRes
		public static final int styleableId310 = 8106;

		@StyleableRes
		public static final int styleableId311 = 8142;

		@StyleableRes
		public static final int styleableId312 = 7559;

		@StyleableRes
		public static final int styleableId313 = 8111;

		@StyleableRes
		public static final int styleableId314 = 8108;

		@StyleableRes
		public static final int styleableId315 = 8107;

		@StyleableRes
		public static final int styleableId316 = 8109;

		@StyleableRes
		public static final int styleableId317 = 8110;

		@StyleableRes
		public static final int styleableId318 = 8112;

		@StyleableRes
		public static final int styleableId319 = 8113;

		@StyleableRes
		public static final int styleableId320 = 8114;

		@StyleableRes
		public static final int styleableId321 = 8115;

		@StyleableRes
		public static final int styleableId322 = 8116;

		@StyleableRes
		public static final int styleableId323 = 8117;

		@StyleableRes
		public static final int styleableId324 = 8122;

		@StyleableRes
		public static final int styleableId325 = 8120;

		@StyleableRes
		public static final int styleableId326 = 8119;

		@StyleableRes
		public static final int styleableId327 = 8121;

		@StyleableRes
		public static final int styleableId328 = 8126;

		@StyleableRes
		public static final int styleableId329 = 8123;

		@StyleableRes
		public static final int styleableId330 = 8127;

		@StyleableRes
		public static final int styleableId331 = 8128;

		@StyleableRes
		public static final int styleableId332 = 8129;

		@StyleableRes
		public static final int styleableId333 = 8118;

		@StyleableRes
		public static final int styleableId334 = 8130;

		@StyleableRes
		public static final int styleableId335 = 8135;

		@StyleableRes
		public static final int styleableId336 = 8132;

		@StyleableRes
		public static final int styleableId337 = 8131;

		@StyleableRes
		public static final int styleableId338 = 8133;

		@StyleableRes
		public static final int styleableId339 = 8134;

		@StyleableRes
		public static final int styleableId340 = 8124;

		@StyleableRes
		public static final int styleableId341 = 8136;

		@StyleableRes
		public static final int styleableId342 = 8137;

		@StyleableRes
		public static final int styleableId343 = 8138;

		@StyleableRes
		public static final int styleableId344 = 8139;

		@StyleableRes
		public static final int styleableId345 = 8140;

		@StyleableRes
		public static final int styleableId346 = 8141;

		@StyleableRes
		public static final int styleableId347 = 8155;

		@StyleableRes
		public static final int styleableId348 = 8147;

		@StyleableRes
		public static final int styleableId349 = 8144;

		@StyleableRes
		public static final int styleableId350 = 8143;

		@StyleableRes
		public static final int styleableId351 = 8145;

		@StyleableRes
		public static final int styleableId352 = 8146;

		@StyleableRes
		public static final int styleableId353 = 8148;

		@StyleableRes
		public static final int styleableId354 = 8149;

		@StyleableRes
		public static final int styleableId355 = 8150;

		@StyleableRes
		public static final int styleableId356 = 8152;

		@StyleableRes
		public static final int styleableId357 = 8151;

		@StyleableRes
		public static final int styleableId358 = 8153;

		@StyleableRes
		public static final int styleableId359 = 8154;

		@StyleableRes
		public static final int styleableId360 = 8160;

		@StyleableRes
		public static final int styleableId361 = 8157;

		@StyleableRes
		public static final int styleableId362 = 8156;

		@StyleableRes
		public static final int styleableId363 = 8158;

		@StyleableRes
		public static final int styleableId364 = 8159;

		@StyleableRes
		public static final int styleableId365 = 8162;

		@StyleableRes
		public static final int styleableId366 = 8161;

		@StyleableRes
		public static final int styleableId367 = 8039;

		@StyleableRes
		public static final int styleableId368 = 8163;

		@StyleableRes
		public static final int styleableId369 = 8164;

		@StyleableRes
		public static final int styleableId370 = 8094;

		@StyleableRes
		public static final int styleableId371 = 8166;

		@StyleableRes
		public static final int styleableId372 = 8165;

		@StyleableRes
		public static final int styleableId373 = 8167;

		@StyleableRes
		public static final int styleableId374 = 8168;

		@StyleableRes
		public static final int styleableId375 = 8169;

		@StyleableRes
		public static final int styleableId376 = 8171;

		@StyleableRes
		public static final int styleableId377 = 8170;

		@StyleableRes
		public static final int styleableId378 = 8052;

		@StyleableRes
		public static final int styleableId379 = 8172;

		@StyleableRes
		public static final int styleableId380 = 7656;

		@StyleableRes
		public static final int styleableId381 = 8176;

		@StyleableRes
		public static final int styleableId382 = 8125;

		@StyleableRes
		public static final int styleableId383 = 8173;

		@StyleableRes
		public static final int styleableId384 = 8174;

		@StyleableRes
		public static final int styleableId385 = 8175;

		@StyleableRes
		public static final int styleableId386 = 8177;

		@StyleableRes
		public static final int styleableId387 = 8101;

		@StyleableRes
		public static final int styleableId388 = 8178;

		@StyleableRes
		public static final int styleableId389 = 8073;

		@StyleableRes
		public static final int styleableId390 = 6804;

		@StyleableRes
		public static final int styleableId391 = 8179;

		@StyleableRes
		public static final int styleableId392 = 8097;

		@StyleableRes
		public static final int styleableId393 = 8074;

		@StyleableRes
		public static final int styleableId394 = 8181;

		@StyleableRes
		public static final int styleableId395 = 8180;

		@StyleableRes
		public static final int styleableId396 = 8182;

		@StyleableRes
		public static final int styleableId397 = 8183;

		@StyleableRes
		public static final int styleableId398 = 8184;

		@StyleableRes
		public static final int styleableId399 = 8185;

		@StyleableRes
		public static final int styleableId400 = 8187;

		@StyleableRes
		public static final int styleableId401 = 8186;

		@StyleableRes
		public static final int styleableId402 = 8086;

		@StyleableRes
		public static final int styleableId403 = 8188;

		@StyleableRes
		public static final int styleableId404 = 8189;

		@StyleableRes
		public static final int styleableId405 = 8104;

		/**
		 * The gap grows here: styleableId405 is 8104 and styleableId406 is 8485, a jump of 381.
		 * Each field must be read by name rather than inferred from its neighbours.
		 */
		@StyleableRes
		public static final int styleableId406 = 8485;

		@StyleableRes
		public static final int styleableId407 = 8287;

		@StyleableRes
		public static final int styleableId408 = 8225;

		@StyleableRes
		public static final int styleableId409 = 8202;

		@StyleableRes
		public static final int styleableId410 = 8191;

		@StyleableRes
		public static final int styleableId411 = 8190;

		@StyleableRes
		public static final int styleableId412 = 8192;

		@StyleableRes
		public static final int styleableId413 = 8193;

		@StyleableRes
		public static final int styleableId414 = 8195;

		@StyleableRes
		public static final int styleableId415 = 8194;

		@StyleableRes
		public static final int styleableId416 = 8196;

		@StyleableRes
		public static final int styleableId417 = 8197;

		@StyleableRes
		public static final int styleableId418 = 8199;

		@StyleableRes
		public static final int styleableId419 = 8198;

		@StyleableRes
		public static final int styleableId420 = 8200;

		@StyleableRes
		public static final int styleableId421 = 8201;

		@StyleableRes
		public static final int styleableId422 = 8206;

		@StyleableRes
		public static final int styleableId423 = 8203;

		@StyleableRes
		public static final int styleableId424 = 8204;

		@StyleableRes
		public static final int styleableId425 = 8205;

		@StyleableRes
		public static final int styleableId426 = 8209;

		@StyleableRes
		public static final int styleableId427 = 8207;

		@StyleableRes
		public static final int styleableId428 = 8210;

		@StyleableRes
		public static final int styleableId429 = 8211;

		@StyleableRes
		public static final int styleableId430 = 8212;

		@StyleableRes
		public static final int styleableId431 = 8213;

		@StyleableRes
		public static final int styleableId432 = 8214;

		@StyleableRes
		public static final int styleableId433 = 6634;

		@StyleableRes
		public static final int styleableId434 = 8216;

		@StyleableRes
		public static final int styleableId435 = 8215;

		@StyleableRes
		public static final int styleableId436 = 8217;

		@StyleableRes
		public static final int styleableId437 = 8218;

		@StyleableRes
		public static final int styleableId438 = 8220;

		@StyleableRes
		public static final int styleableId439 = 8219;

		@StyleableRes
		public static final int styleableId440 = 8221;

		@StyleableRes
		public static final int styleableId441 = 8223;

		@StyleableRes
		public static final int styleableId442 = 8222;

		@StyleableRes
		public static final int styleableId443 = 8224;

		@StyleableRes
		public static final int styleableId444 = 8228;

		@StyleableRes
		public static final int styleableId445 = 8227;

		@StyleableRes
		public static final int styleableId446 = 8229;

		@StyleableRes
		public static final int styleableId447 = 8226;

		@StyleableRes
		public static final int styleableId448 = 8231;

		@StyleableRes
		public static final int styleableId449 = 8230;

		@StyleableRes
		public static final int styleableId450 = 8233;

		@StyleableRes
		public static final int styleableId451 = 8234;

		@StyleableRes
		public static final int styleableId452 = 8236;

		@StyleableRes
		public static final int styleableId453 = 8235;

		@StyleableRes
		public static final int styleableId454 = 8237;

		@StyleableRes
		public static final int styleableId455 = 8238;

		@StyleableRes
		public static final int styleableId456 = 8243;

		@StyleableRes
		public static final int styleableId457 = 8240;

		@StyleableRes
		public static final int styleableId458 = 8239;

		@StyleableRes
		public static final int styleableId459 = 8241;

		@StyleableRes
		public static final int styleableId460 = 8242;

		@StyleableRes
		public static final int styleableId461 = 8245;

		@StyleableRes
		public static final int styleableId462 = 8244;

		@StyleableRes
		public static final int styleableId463 = 8246;

		@StyleableRes
		public static final int styleableId464 = 8247;

		@StyleableRes
		public static final int styleableId465 = 8248;

		@StyleableRes
		public static final int styleableId466 = 8249;

		@StyleableRes
		public static final int styleableId467 = 8250;

		@StyleableRes
		public static final int styleableId468 = 8254;

		@StyleableRes
		public static final int styleableId469 = 8252;

		@StyleableRes
		public static final int styleableId470 = 8251;

		@StyleableRes
		public static final int styleableId471 = 8232;

		@StyleableRes
		public static final int styleableId472 = 8253;

		@StyleableRes
		public static final int styleableId473 = 8256;

		@StyleableRes
		public static final int styleableId474 = 8255;

		@StyleableRes
		public static final int styleableId475 = 8257;

		@StyleableRes
		public static final int styleableId476 = 8259;

		@StyleableRes
		public static final int styleableId477 = 8258;

		@StyleableRes
		public static final int styleableId478 = 8260;

		@StyleableRes
		public static final int styleableId479 = 8261;

		@StyleableRes
		public static final int styleableId480 = 6754;

		@StyleableRes
		public static final int styleableId481 = 8263;

		@StyleableRes
		public static final int styleableId482 = 8262;

		@StyleableRes
		public static final int styleableId483 = 8265;

		@StyleableRes
		public static final int styleableId484 = 8264;

		@StyleableRes
		public static final int styleableId485 = 6850;

		@StyleableRes
		public static final int styleableId486 = 8266;

		@StyleableRes
		public static final int styleableId487 = 8267;

		@StyleableRes
		public static final int styleableId488 = 8268;

		@StyleableRes
		public static final int styleableId489 = 8272;

		@StyleableRes
		public static final int styleableId490 = 8270;

		@StyleableRes
		public static final int styleableId491 = 8273;

		@StyleableRes
		public static final int styleableId492 = 8274;

		@StyleableRes
		public static final int styleableId493 = 8271;

		@StyleableRes
		public static final int styleableId494 = 8269;

		@StyleableRes
		public static final int styleableId495 = 8275;

		@StyleableRes
		public static final int styleableId496 = 8280;

		@StyleableRes
		public static final int styleableId497 = 8277;

		@StyleableRes
		public static final int styleableId498 = 8276;

		@StyleableRes
		public static final int styleableId499 = 8278;

		@StyleableRes
		public static final int styleableId500 = 8279;

		@StyleableRes
		public static final int styleableId501 = 8282;

		@StyleableRes
		public static final int styleableId502 = 8281;

		@StyleableRes
		public static final int styleableId503 = 8283;

		@StyleableRes
		public static final int styleableId504 = 8284;

		@StyleableRes
		public static final int styleableId505 = 8285;

		@StyleableRes
		public static final int styleableId506 = 8286;
	}
}
