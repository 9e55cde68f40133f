package lu.torrarix.foza.SleepyFox;
import androidx.annotation.StringRes;

/**
 * Holds int ids for string resources as static final constants. Because each is a compile-time
 * constant, javac copies the value into every class that reads it, so changing a number here only
 * reaches callers once they are recompiled too.
 */
public final class ResourceIds{

  public static final class StringIds{
    /**
     * Each field's name ends in the same number it holds, for example strRes5134 holds 5134. A
     * value edited without renaming its field would make that name point to a different resource.
     */
    @StringRes
    public static final int strRes5134 = 5134;
    @StringRes
    public static final int strRes5155 = 5155;
    @StringRes
    public static final int strRes5157 = 5157;
    @StringRes
    public static final int strRes5159 = 5159;
    @StringRes
    public static final int strRes5160 = 5160;
    @StringRes
    public static final int strRes5161 = 5161;
    @StringRes
    public static final int strRes5162 = 5162;
    @StringRes
    public static final int strRes5163 = 5163;
    @StringRes
    public static final int strRes5164 = 5164;
    @StringRes
    public static final int strRes5165 = 5165;
    @StringRes
    public static final int strRes5166 = 5166;
    @StringRes
    public static final int strRes5167 = 5167;
    @StringRes
    public static final int strRes5168 = 5168;
    @StringRes
    public static final int strRes5170 = 5170;
    @StringRes
    public static final int strRes5169 = 5169;
    @StringRes
    public static final int strRes5171 = 5171;
    @StringRes
    public static final int strRes5172 = 5172;
    /**
     * Fields are not listed in numeric order. Here 5487 follows 5172, and later entries go back
     * into the 5100s and 5200s. Nothing depends on the order they are declared in, so look fields
     * up by name, not by where they sit.
     */
    @StringRes
    public static final int strRes5487 = 5487;
    @StringRes
    public static final int strRes5286 = 5286;
    @StringRes
    public static final int strRes5228 = 5228;
    @StringRes
    public static final int strRes5204 = 5204;
    @StringRes
    public static final int strRes5195 = 5195;
    @StringRes
    public static final int strRes5192 = 5192;
    @StringRes
    public static final int strRes5193 = 5193;
    @StringRes
    public static final int strRes5194 = 5194;
    @StringRes
    public static final int strRes5197 = 5197;
    @StringRes
    public static final int strRes5196 = 5196;
    @StringRes
    public static final int strRes5198 = 5198;
    @StringRes
    public static final int strRes5199 = 5199;
    @StringRes
    public static final int strRes5200 = 5200;
    @StringRes
    public static final int strRes5202 = 5202;
    @StringRes
    public static final int strRes5203 = 5203;
    @StringRes
    public static final int strRes5211 = 5211;
    @StringRes
    public static final int strRes5208 = 5208;
    @StringRes
    public static final int strRes5205 = 5205;
    @StringRes
    public static final int strRes5209 = 5209;
    @StringRes
    public static final int strRes5213 = 5213;
    @StringRes
    public static final int strRes5212 = 5212;
    @StringRes
    public static final int strRes5214 = 5214;
    @StringRes
    public static final int strRes5215 = 5215;
    @StringRes
    public static final int strRes5217 = 5217;
    @StringRes
    public static final int strRes5216 = 5216;
    @StringRes
    public static final int strRes5218 = 5218;
    @StringRes
    public static final int strRes5201 = 5201;
    @StringRes
    public static final int strRes5222 = 5222;
    @StringRes
    public static final int strRes5219 = 5219;
    @StringRes
    public static final int strRes5220 = 5220;
    @StringRes
    public static final int strRes5221 = 5221;
    @StringRes
    public static final int strRes5207 = 5207;
    @StringRes
    public static final int strRes5223 = 5223;
    @StringRes
    public static final int strRes5224 = 5224;
    @StringRes
    public static final int strRes5225 = 5225;
    @StringRes
    public static final int strRes5206 = 5206;
    @StringRes
    public static final int strRes5226 = 5226;
    @StringRes
    public static final int strRes5227 = 5227;
    @StringRes
    public static final int strRes5244 = 5244;
    @StringRes
    public static final int strRes5237 = 5237;
    @StringRes
    public static final int strRes5235 = 5235;
    @StringRes
    public static final int strRes5229 = 5229;
    @StringRes
    public static final int strRes5236 = 5236;
    @StringRes
    public static final int strRes5233 = 5233;
    @StringRes
    public static final int strRes5240 = 5240;
    @StringRes
    public static final int strRes5238 = 5238;
    @StringRes
    public static final int strRes5231 = 5231;
    @StringRes
    public static final int strRes5241 = 5241;
    @StringRes
    public static final int strRes5242 = 5242;
    @StringRes
    public static final int strRes5243 = 5243;
    @StringRes
    public static final int strRes5210 = 5210;
    @StringRes
    public static final int strRes5245 = 5245;
    @StringRes
    public static final int strRes5239 = 5239;
    @StringRes
    public static final int strRes5247 = 5247;
    @StringRes
    public static final int strRes5248 = 5248;
    @StringRes
    public static final int strRes5191 = 5191;
    @StringRes
    public static final int strRes5249 = 5249;
    @StringRes
    public static final int strRes5250 = 5250;
    @StringRes
    public static final int strRes5254 = 5254;
    @StringRes
    public static final int strRes5234 = 5234;
    @StringRes
    public static final int strRes5251 = 5251;
    @StringRes
    public static final int strRes5252 = 5252;
    @StringRes
    public static final int strRes5253 = 5253;
    @StringRes
    public static final int strRes5230 = 5230;
    @StringRes
    public static final int strRes5255 = 5255;
    @StringRes
    public static final int strRes5256 = 5256;
    @StringRes
    public static final int strRes5232 = 5232;
    @StringRes
    public static final int strRes5257 = 5257;
    @StringRes
    public static final int strRes5258 = 5258;
    @StringRes
    public static final int strRes5259 = 5259;
    @StringRes
    public static final int strRes5261 = 5261;
    @StringRes
    public static final int strRes5260 = 5260;
    @StringRes
    public static final int strRes5262 = 5262;
    @StringRes
    public static final int strRes5263 = 5263;
    @StringRes
    public static final int strRes5266 = 5266;
    @StringRes
    public static final int strRes5265 = 5265;
    @StringRes
    public static final int strRes5267 = 5267;
    @StringRes
    public static final int strRes5268 = 5268;
    @StringRes
    public static final int strRes5270 = 5270;
    @StringRes
    public static final int strRes5269 = 5269;
    @StringRes
    public static final int strRes5271 = 5271;
    @StringRes
    public static final int strRes5272 = 5272;
    /**
     * 5158 sits among the 5270s, away from 5157 and 5159 near the top. Check the whole class for
     * an existing name before adding a constant, or the class will fail to compile with a
     * duplicate field.
     */
    @StringRes
    public static final int strRes5158 = 5158;
    @StringRes
    public static final int strRes5273 = 5273;
    @StringRes
    public static final int strRes5278 = 5278;
    @StringRes
    public static final int strRes5275 = 5275;
    @StringRes
    public static final int strRes5274 = 5274;
    @StringRes
    public static final int strRes5276 = 5276;
    @StringRes
    public static final int strRes5277 = 5277;
    @StringRes
    public static final int strRes5280 = 5280;
    @StringRes
    public static final int strRes5279 = 5279;
    @StringRes
    public static final int strRes5281 = 5281;
    @StringRes
    public static final int strRes5283 = 5283;
    @StringRes
    public static final int strRes5282 = 5282;
    @StringRes
    public static final int strRes5284 = 5284;
    @StringRes
    public static final int strRes5285 = 5285;
    @StringRes
    public static final int strRes5328 = 5328;
    @StringRes
    public static final int strRes5301 = 5301;
    @StringRes
    public static final int strRes5292 = 5292;
    @StringRes
    public static final int strRes5290 = 5290;
    @StringRes
    public static final int strRes5287 = 5287;
    @StringRes
    public static final int strRes5291 = 5291;
    @StringRes
    public static final int strRes5293 = 5293;
    @StringRes
    public static final int strRes5295 = 5295;
    @StringRes
    public static final int strRes5296 = 5296;
    @StringRes
    public static final int strRes5298 = 5298;
    @StringRes
    public static final int strRes5297 = 5297;
    @StringRes
    public static final int strRes5299 = 5299;
    @StringRes
    public static final int strRes5175 = 5175;
    @StringRes
    public static final int strRes5303 = 5303;
    @StringRes
    public static final int strRes5302 = 5302;
    @StringRes
    public static final int strRes5304 = 5304;
    @StringRes
    public static final int strRes5305 = 5305;
    @StringRes
    public static final int strRes5308 = 5308;
    @StringRes
    public static final int strRes5306 = 5306;
    @StringRes
    public static final int strRes5309 = 5309;
    @StringRes
    public static final int strRes5310 = 5310;
    @StringRes
    public static final int strRes5313 = 5313;
    @StringRes
    public static final int strRes5311 = 5311;
    @StringRes
    public static final int strRes5314 = 5314;
    @StringRes
    public static final int strRes5315 = 5315;
    @StringRes
    public static final int strRes5321 = 5321;
    @StringRes
    public static final int strRes5318 = 5318;
    @StringRes
    public static final int strRes5316 = 5316;
    @StringRes
    public static final int strRes5319 = 5319;
    @StringRes
    public static final int strRes5320 = 5320;
    @StringRes
    public static final int strRes5322 = 5322;
    @StringRes
    public static final int strRes5323 = 5323;
    @StringRes
    public static final int strRes5324 = 5324;
    @StringRes
    public static final int strRes5326 = 5326;
    @StringRes
    public static final int strRes5325 = 5325;
    @StringRes
    public static final int strRes5327 = 5327;
    @StringRes
    public static final int strRes5341 = 5341;
    @StringRes
    public static final int strRes5332 = 5332;
    @StringRes
    public static final int strRes5329 = 5329;
    @StringRes
    public static final int strRes5330 = 5330;
    @StringRes
    public static final int strRes5331 = 5331;
    @StringRes
    public static final int strRes5334 = 5334;
    @StringRes
    public static final int strRes5333 = 5333;
    @StringRes
    public static final int strRes5335 = 5335;
    @StringRes
    public static final int strRes5337 = 5337;
    @StringRes
    public static final int strRes5336 = 5336;
    @StringRes
    public static final int strRes5338 = 5338;
    @StringRes
    public static final int strRes5339 = 5339;
    @StringRes
    public static final int strRes5346 = 5346;
    @StringRes
    public static final int strRes5343 = 5343;
    @StringRes
    public static final int strRes5342 = 5342;
    @StringRes
    public static final int strRes5344 = 5344;
    @StringRes
    public static final int strRes5348 = 5348;
    @StringRes
    public static final int strRes5347 = 5347;
    @StringRes
    public static final int strRes5349 = 5349;
    @StringRes
    public static final int strRes5352 = 5352;
    @StringRes
    public static final int strRes5351 = 5351;
    @StringRes
    public static final int strRes5353 = 5353;
    @StringRes
    public static final int strRes5354 = 5354;
    @StringRes
    public static final int strRes5355 = 5355;
    @StringRes
    public static final int strRes5356 = 5356;
    @StringRes
    public static final int strRes5369 = 5369;
    @StringRes
    public static final int strRes5176 = 5176;
    @StringRes
    public static final int strRes5359 = 5359;
    @StringRes
    public static final int strRes5358 = 5358;
    @StringRes
    public static final int strRes5360 = 5360;
    @StringRes
    public static final int strRes5362 = 5362;
    @StringRes
    public static final int strRes5361 = 5361;
    @StringRes
    public static final int strRes5363 = 5363;
    @StringRes
    public static final int strRes5365 = 5365;
    @StringRes
    public static final int strRes5364 = 5364;
    @StringRes
    public static final int strRes5366 = 5366;
    @StringRes
    public static final int strRes5367 = 5367;
    @StringRes
    public static final int strRes5373 = 5373;
    @StringRes
    public static final int strRes5371 = 5371;
    @StringRes
    public static final int strRes5370 = 5370;
    @StringRes
    public static final int strRes5372 = 5372;
    @StringRes
    public static final int strRes5375 = 5375;
    @StringRes
    public static final int strRes5374 = 5374;
    @StringRes
    public static final int strRes5376 = 5376;
    @StringRes
    public static final int strRes5377 = 5377;
    @StringRes
    public static final int strRes5379 = 5379;
    @StringRes
    public static final int strRes5378 = 5378;
    @StringRes
    public static final int strRes5357 = 5357;
    @StringRes
    public static final int strRes5380 = 5380;
    @StringRes
    public static final int strRes5177 = 5177;
    @StringRes
    public static final int strRes5382 = 5382;
    @StringRes
    public static final int strRes5381 = 5381;
    @StringRes
    public static final int strRes5383 = 5383;
    @StringRes
    public static final int strRes5384 = 5384;
    @StringRes
    public static final int strRes5386 = 5386;
    @StringRes
    public static final int strRes5385 = 5385;
    @StringRes
    public static final int strRes5387 = 5387;
    @StringRes
    public static final int strRes5388 = 5388;
    @StringRes
    public static final int strRes5390 = 5390;
    @StringRes
    public static final int strRes5391 = 5391;
    @StringRes
    public static final int strRes5427 = 5427;
    @StringRes
    public static final int strRes5404 = 5404;
    @StringRes
    public static final int strRes5397 = 5397;
    @StringRes
    public static final int strRes5393 = 5393;
    @StringRes
    public static final int strRes5392 = 5392;
    @StringRes
    public static final int strRes5394 = 5394;
    @StringRes
    public static final int strRes5395 = 5395;
    @StringRes
    public static final int strRes5398 = 5398;
    @StringRes
    public static final int strRes5399 = 5399;
    @StringRes
    public static final int strRes5401 = 5401;
    @StringRes
    public static final int strRes5400 = 5400;
    @StringRes
    public static final int strRes5402 = 5402;
    @StringRes
    public static final int strRes5403 = 5403;
    @StringRes
    public static final int strRes5178 = 5178;
    @StringRes
    public static final int strRes5406 = 5406;
    @StringRes
    public static final int strRes5405 = 5405;
    @StringRes
    public static final int strRes5407 = 5407;
    @StringRes
    public static final int strRes5409 = 5409;
    @StringRes
    public static final int strRes5408 = 5408;
    @StringRes
    public static final int strRes5410 = 5410;
    @StringRes
    public static final int strRes5411 = 5411;
    @StringRes
    public static final int strRes5413 = 5413;
    @StringRes
    public static final int strRes5412 = 5412;
    @StringRes
    public static final int strRes5414 = 5414;
    @StringRes
    public static final int strRes5415 = 5415;
    @StringRes
    public static final int strRes5419 = 5419;
    @StringRes
    public static final int strRes5416 = 5416;
    @StringRes
    public static final int strRes5417 = 5417;
    @StringRes
    public static final int strRes5418 = 5418;
    @StringRes
    public static final int strRes5421 = 5421;
    @StringRes
    public static final int strRes5420 = 5420;
    @StringRes
    public static final int strRes5422 = 5422;
    @StringRes
    public static final int strRes5423 = 5423;
    @StringRes
    public static final int strRes5425 = 5425;
    @StringRes
    public static final int strRes5424 = 5424;
    @StringRes
    public static final int strRes5426 = 5426;
    @StringRes
    public static final int strRes5433 = 5433;
    @StringRes
    public static final int strRes5429 = 5429;
    @StringRes
    public static final int strRes5430 = 5430;
    @StringRes
    public static final int strRes5431 = 5431;
    @StringRes
    public static final int strRes5182 = 5182;
    @StringRes
    public static final int strRes5434 = 5434;
    @StringRes
    public static final int strRes5181 = 5181;
    @StringRes
    public static final int strRes5437 = 5437;
    @StringRes
    public static final int strRes5438 = 5438;
    @StringRes
    public static final int strRes5439 = 5439;
    @StringRes
    public static final int strRes5440 = 5440;
    /**
     * 5317 appears in the 5440s rather than near 5316. When you search for a value, search by its
     * name, because neighbouring lines are no guide.
     */
    @StringRes
    public static final int strRes5317 = 5317;
    @StringRes
    public static final int strRes5441 = 5441;
    @StringRes
    public static final int strRes5442 = 5442;
    @StringRes
    public static final int strRes5432 = 5432;
    @StringRes
    public static final int strRes5443 = 5443;
    @StringRes
    public static final int strRes5445 = 5445;
    @StringRes
    public static final int strRes5446 = 5446;
    @StringRes
    public static final int strRes5448 = 5448;
    @StringRes
    public static final int strRes5447 = 5447;
    @StringRes
    public static final int strRes5449 = 5449;
    @StringRes
    public static final int strRes5450 = 5450;
    @StringRes
    public static final int strRes5289 = 5289;
    @StringRes
    public static final int strRes5451 = 5451;
    @StringRes
    public static final int strRes5444 = 5444;
    @StringRes
    public static final int strRes5452 = 5452;
    @StringRes
    public static final int strRes5463 = 5463;
    @StringRes
    public static final int strRes5454 = 5454;
    @StringRes
    public static final int strRes5428 = 5428;
    @StringRes
    public static final int strRes5453 = 5453;
    @StringRes
    public static final int strRes5457 = 5457;
    @StringRes
    public static final int strRes5456 = 5456;
    @StringRes
    public static final int strRes5455 = 5455;
    @StringRes
    public static final int strRes5458 = 5458;
    @StringRes
    public static final int strRes5460 = 5460;
    @StringRes
    public static final int strRes5459 = 5459;
    @StringRes
    public static final int strRes5461 = 5461;
    @StringRes
    public static final int strRes5468 = 5468;
    @StringRes
    public static final int strRes5465 = 5465;
    @StringRes
    public static final int strRes5464 = 5464;
    @StringRes
    public static final int strRes5466 = 5466;
    @StringRes
    public static final int strRes5467 = 5467;
    @StringRes
    public static final int strRes5470 = 5470;
    @StringRes
    public static final int strRes5469 = 5469;
    @StringRes
    public static final int strRes5471 = 5471;
    @StringRes
    public static final int strRes5473 = 5473;
    @StringRes
    public static final int strRes5472 = 5472;
    @StringRes
    public static final int strRes5474 = 5474;
    @StringRes
    public static final int strRes5475 = 5475;
    @StringRes
    public static final int strRes5179 = 5179;
    @StringRes
    public static final int strRes5477 = 5477;
    @StringRes
    public static final int strRes5476 = 5476;
    @StringRes
    public static final int strRes5478 = 5478;
    @StringRes
    public static final int strRes5479 = 5479;
    @StringRes
    public static final int strRes5480 = 5480;
    @StringRes
    public static final int strRes5481 = 5481;
    @StringRes
    public static final int strRes5482 = 5482;
    @StringRes
    public static final int strRes5484 = 5484;
    @StringRes
    public static final int strRes5483 = 5483;
    @StringRes
    public static final int strRes5485 = 5485;
    @StringRes
    public static final int strRes5486 = 5486;
    @StringRes
    public static final int strRes5583 = 5583;
    @StringRes
    public static final int strRes5500 = 5500;
    @StringRes
    public static final int strRes5491 = 5491;
    @StringRes
    public static final int strRes5488 = 5488;
    @StringRes
    public static final int strRes5489 = 5489;
    @StringRes
    public static final int strRes5490 = 5490;
    @StringRes
    public static final int strRes5492 = 5492;
    @StringRes
    public static final int strRes5494 = 5494;
    @StringRes
    public static final int strRes5497 = 5497;
    @StringRes
    public static final int strRes5496 = 5496;
    @StringRes
    public static final int strRes5499 = 5499;
    @StringRes
    public static final int strRes5504 = 5504;
    @StringRes
    public static final int strRes5501 = 5501;
    @StringRes
    public static final int strRes5503 = 5503;
    @StringRes
    public static final int strRes5505 = 5505;
    @StringRes
    public static final int strRes5506 = 5506;
    @StringRes
    public static final int strRes5507 = 5507;
    @StringRes
    public static final int strRes5509 = 5509;
    @StringRes
    public static final int strRes5510 = 5510;
    @StringRes
    public static final int strRes5514 = 5514;
    @StringRes
    public static final int strRes5389 = 5389;
    @StringRes
    public static final int strRes5511 = 5511;
    @StringRes
    public static final int strRes5512 = 5512;
    @StringRes
    public static final int strRes5513 = 5513;
    @StringRes
    public static final int strRes5515 = 5515;
    @StringRes
    public static final int strRes5190 = 5190;
    @StringRes
    public static final int strRes5516 = 5516;
    @StringRes
    public static final int strRes5519 = 5519;
    @StringRes
    public static final int strRes5521 = 5521;
    @StringRes
    public static final int strRes5520 = 5520;
    @StringRes
    public static final int strRes5522 = 5522;
    @StringRes
    public static final int strRes5523 = 5523;
    @StringRes
    public static final int strRes5527 = 5527;
    @StringRes
    public static final int strRes5525 = 5525;
    @StringRes
    public static final int strRes5526 = 5526;
    @StringRes
    public static final int strRes5529 = 5529;
    @StringRes
    public static final int strRes5528 = 5528;
    @StringRes
    public static final int strRes5530 = 5530;
    @StringRes
    public static final int strRes5531 = 5531;
    @StringRes
    public static final int strRes5532 = 5532;
    @StringRes
    public static final int strRes5533 = 5533;
    @StringRes
    public static final int strRes5538 = 5538;
    @StringRes
    public static final int strRes5535 = 5535;
    @StringRes
    public static final int strRes5536 = 5536;
    @StringRes
    public static final int strRes5537 = 5537;
    @StringRes
    public static final int strRes5542 = 5542;
    @StringRes
    public static final int strRes5540 = 5540;
    @StringRes
    public static final int strRes5543 = 5543;
    @StringRes
    public static final int strRes5545 = 5545;
    @StringRes
    public static final int strRes5544 = 5544;
    @StringRes
    public static final int strRes5546 = 5546;
    @StringRes
    public static final int strRes5539 = 5539;
    @StringRes
    public static final int strRes5462 = 5462;
    @StringRes
    public static final int strRes5551 = 5551;
    @StringRes
    public static final int strRes5548 = 5548;
    @StringRes
    public static final int strRes5547 = 5547;
    @StringRes
    public static final int strRes5549 = 5549;
    @StringRes
    public static final int strRes5550 = 5550;
    @StringRes
    public static final int strRes5552 = 5552;
    @StringRes
    public static final int strRes5553 = 5553;
    @StringRes
    public static final int strRes5554 = 5554;
    @StringRes
    public static final int strRes5556 = 5556;
    @StringRes
    public static final int strRes5555 = 5555;
    @StringRes
    public static final int strRes5558 = 5558;
    @StringRes
    public static final int strRes5559 = 5559;
    @StringRes
    public static final int strRes5565 = 5565;
    @StringRes
    public static final int strRes5562 = 5562;
    /**
     * The numbers are not contiguous, so a value between two listed ones may have no field at all.
     * Treat only the declared names as valid ids.
     */
    @StringRes
    public static final int strRes5563 = 5563;
  }
}
