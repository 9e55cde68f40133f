package lu.torrarix.foza.SleepyFox;
import androidx.annotation.IdRes;

/**
 * Every field here is a static final int with a literal initializer, so each is a compile-time
 * constant. Java copies such values straight into any class that reads them. If a value changes,
 * every class that uses it must be recompiled, or it keeps the old number.
 */
public final class ResourceIds {

    /**
     * View id constants. The digits in each name always equal the field's value, for example
     * viewId4240 holds 4240. Keep that rule when adding or editing entries, since the name is the
     * only way to tell the ids apart. Values must stay distinct: two names with one value cannot
     * be told apart at runtime, and both could not appear as case labels in the same switch.
     */
    public static final class IdIds {
        @IdRes
        public static final int viewId4240 = 4240;
        @IdRes
        public static final int viewId4242 = 4242;
        @IdRes
        public static final int viewId4247 = 4247;
        @IdRes
        public static final int viewId4244 = 4244;
        @IdRes
        public static final int viewId4243 = 4243;
        @IdRes
        public static final int viewId4246 = 4246;
        @IdRes
        public static final int viewId4245 = 4245;
        @IdRes
        public static final int viewId4249 = 4249;
        @IdRes
        public static final int viewId4248 = 4248;
        @IdRes
        public static final int viewId4250 = 4250;
        @IdRes
        public static final int viewId4252 = 4252;
        @IdRes
        public static final int viewId4251 = 4251;
        @IdRes
        public static final int viewId4253 = 4253;
        @IdRes
        public static final int viewId4258 = 4258;
        @IdRes
        public static final int viewId4255 = 4255;
        @IdRes
        public static final int viewId4254 = 4254;
        @IdRes
        public static final int viewId4256 = 4256;
        @IdRes
        public static final int viewId4257 = 4257;
        @IdRes
        public static final int viewId4259 = 4259;
        @IdRes
        public static final int viewId4260 = 4260;
        @IdRes
        public static final int viewId4263 = 4263;
        /**
         * No constant holds 4262, and 4266 is skipped too, so the range has holes. An id cannot be
         * reached by adding or subtracting from a neighbour's value. Always refer to ids by name.
         */
        @IdRes
        public static final int viewId4261 = 4261;
        @IdRes
        public static final int viewId4264 = 4264;
        @IdRes
        public static final int viewId4265 = 4265;
        /**
         * 4568 sits among values near 4265, so fields are not in numeric order. Their order in the
         * file has no meaning, because lookups use the value. Reordering the declarations changes
         * nothing.
         */
        @IdRes
        public static final int viewId4568 = 4568;
        /**
         * 4406 also appears out of sequence here. It is still unique in this class; check that
         * before adding any value nearby.
         */
        @IdRes
        public static final int viewId4406 = 4406;
        @IdRes
        public static final int viewId4275 = 4275;
        @IdRes
        public static final int viewId4267 = 4267;
        @IdRes
        public static final int viewId4268 = 4268;
        @IdRes
        public static final int viewId4269 = 4269;
        @IdRes
        public static final int viewId4270 = 4270;
        @IdRes
        public static final int viewId4272 = 4272;
        @IdRes
        public static final int viewId4271 = 4271;
        @IdRes
        public static final int viewId4273 = 4273;
        @IdRes
        public static final int viewId4274 = 4274;
        @IdRes
        public static final int viewId4281 = 4281;
        @IdRes
        public static final int viewId4276 = 4276;
        @IdRes
        public static final int viewId4277 = 4277;
        @IdRes
        public static final int viewId4279 = 4279;
        @IdRes
        public static final int viewId4289 = 4289;
        @IdRes
        public static final int viewId4294 = 4294;
        @IdRes
        public static final int viewId4293 = 4293;
        @IdRes
        public static final int viewId4297 = 4297;
        @IdRes
        public static final int viewId4299 = 4299;
        @IdRes
        public static final int viewId4304 = 4304;
        @IdRes
        public static final int viewId4301 = 4301;
        @IdRes
        public static final int viewId4300 = 4300;
        @IdRes
        public static final int viewId4303 = 4303;
        @IdRes
        public static final int viewId4306 = 4306;
        @IdRes
        public static final int viewId4305 = 4305;
        @IdRes
        public static final int viewId4308 = 4308;
        @IdRes
        public static final int viewId4310 = 4310;
        @IdRes
        public static final int viewId4312 = 4312;
        @IdRes
        public static final int viewId4311 = 4311;
        @IdRes
        public static final int viewId4322 = 4322;
        @IdRes
        public static final int viewId4317 = 4317;
        @IdRes
        public static final int viewId4316 = 4316;
        @IdRes
        public static final int viewId4319 = 4319;
        @IdRes
        public static final int viewId4321 = 4321;
        @IdRes
        public static final int viewId4326 = 4326;
        @IdRes
        public static final int viewId4325 = 4325;
        @IdRes
        public static final int viewId4327 = 4327;
        @IdRes
        public static final int viewId4328 = 4328;
        @IdRes
        public static final int viewId4331 = 4331;
        @IdRes
        public static final int viewId4333 = 4333;
        @IdRes
        public static final int viewId4335 = 4335;
        @IdRes
        public static final int viewId4340 = 4340;
        @IdRes
        public static final int viewId4337 = 4337;
        @IdRes
        public static final int viewId4336 = 4336;
        @IdRes
        public static final int viewId4338 = 4338;
        @IdRes
        public static final int viewId4339 = 4339;
        @IdRes
        public static final int viewId4342 = 4342;
        @IdRes
        public static final int viewId4341 = 4341;
        @IdRes
        public static final int viewId4344 = 4344;
        @IdRes
        public static final int viewId4346 = 4346;
        @IdRes
        public static final int viewId4348 = 4348;
        @IdRes
        public static final int viewId4347 = 4347;
        @IdRes
        public static final int viewId4349 = 4349;
        @IdRes
        public static final int viewId4375 = 4375;
        @IdRes
        public static final int viewId4360 = 4360;
        @IdRes
        public static final int viewId4352 = 4352;
        @IdRes
        public static final int viewId4351 = 4351;
        @IdRes
        public static final int viewId4356 = 4356;
        @IdRes
        public static final int viewId4358 = 4358;
        @IdRes
        public static final int viewId4363 = 4363;
        @IdRes
        public static final int viewId4362 = 4362;
        @IdRes
        public static final int viewId4365 = 4365;
        @IdRes
        public static final int viewId4367 = 4367;
        @IdRes
        public static final int viewId4370 = 4370;
        @IdRes
        public static final int viewId4369 = 4369;
        @IdRes
        public static final int viewId4372 = 4372;
        @IdRes
        public static final int viewId4374 = 4374;
        @IdRes
        public static final int viewId4379 = 4379;
        @IdRes
        public static final int viewId4378 = 4378;
        @IdRes
        public static final int viewId4382 = 4382;
        @IdRes
        public static final int viewId4385 = 4385;
        @IdRes
        public static final int viewId4387 = 4387;
        @IdRes
        public static final int viewId4386 = 4386;
        @IdRes
        public static final int viewId4389 = 4389;
        @IdRes
        public static final int viewId4392 = 4392;
        @IdRes
        public static final int viewId4391 = 4391;
        @IdRes
        public static final int viewId4396 = 4396;
        @IdRes
        public static final int viewId4395 = 4395;
        @IdRes
        public static final int viewId4398 = 4398;
        @IdRes
        public static final int viewId4399 = 4399;
        @IdRes
        public static final int viewId4402 = 4402;
        @IdRes
        public static final int viewId4401 = 4401;
        @IdRes
        public static final int viewId4405 = 4405;
        @IdRes
        public static final int viewId4445 = 4445;
        @IdRes
        public static final int viewId4418 = 4418;
        @IdRes
        public static final int viewId4411 = 4411;
        @IdRes
        public static final int viewId4407 = 4407;
        @IdRes
        public static final int viewId4410 = 4410;
        @IdRes
        public static final int viewId4412 = 4412;
        @IdRes
        public static final int viewId4414 = 4414;
        @IdRes
        public static final int viewId4413 = 4413;
        @IdRes
        public static final int viewId4415 = 4415;
        @IdRes
        public static final int viewId4416 = 4416;
        @IdRes
        public static final int viewId4425 = 4425;
        @IdRes
        public static final int viewId4420 = 4420;
        @IdRes
        public static final int viewId4419 = 4419;
        @IdRes
        public static final int viewId4423 = 4423;
        @IdRes
        public static final int viewId4426 = 4426;
        @IdRes
        public static final int viewId4324 = 4324;
        @IdRes
        public static final int viewId4320 = 4320;
        @IdRes
        public static final int viewId4430 = 4430;
        @IdRes
        public static final int viewId4429 = 4429;
        @IdRes
        public static final int viewId4314 = 4314;
        @IdRes
        public static final int viewId4424 = 4424;
        @IdRes
        public static final int viewId4431 = 4431;
        @IdRes
        public static final int viewId4433 = 4433;
        @IdRes
        public static final int viewId4432 = 4432;
        @IdRes
        public static final int viewId4436 = 4436;
        @IdRes
        public static final int viewId4437 = 4437;
        @IdRes
        public static final int viewId4439 = 4439;
        @IdRes
        public static final int viewId4442 = 4442;
        @IdRes
        public static final int viewId4443 = 4443;
        /**
         * 4130 lies well below the 4240 to 4671 span that holds most of these ids. Any range check
         * over that span would exclude it.
         */
        @IdRes
        public static final int viewId4130 = 4130;
        @IdRes
        public static final int viewId4446 = 4446;
        @IdRes
        public static final int viewId4393 = 4393;
        @IdRes
        public static final int viewId4388 = 4388;
        @IdRes
        public static final int viewId4447 = 4447;
        @IdRes
        public static final int viewId4295 = 4295;
        @IdRes
        public static final int viewId4448 = 4448;
        @IdRes
        public static final int viewId4376 = 4376;
        @IdRes
        public static final int viewId4287 = 4287;
        @IdRes
        public static final int viewId4450 = 4450;
        @IdRes
        public static final int viewId4449 = 4449;
        @IdRes
        public static final int viewId4355 = 4355;
        @IdRes
        public static final int viewId4373 = 4373;
        @IdRes
        public static final int viewId4368 = 4368;
        @IdRes
        public static final int viewId4453 = 4453;
        @IdRes
        public static final int viewId4452 = 4452;
        @IdRes
        public static final int viewId4364 = 4364;
        @IdRes
        public static final int viewId4454 = 4454;
        @IdRes
        public static final int viewId4371 = 4371;
        @IdRes
        public static final int viewId4366 = 4366;
        @IdRes
        public static final int viewId4361 = 4361;
        @IdRes
        public static final int viewId4456 = 4456;
        @IdRes
        public static final int viewId4455 = 4455;
        @IdRes
        public static final int viewId4298 = 4298;
        @IdRes
        public static final int viewId4292 = 4292;
        @IdRes
        public static final int viewId4457 = 4457;
        @IdRes
        public static final int viewId4285 = 4285;
        @IdRes
        public static final int viewId4357 = 4357;
        @IdRes
        public static final int viewId4350 = 4350;
        @IdRes
        public static final int viewId4296 = 4296;
        @IdRes
        public static final int viewId4288 = 4288;
        @IdRes
        public static final int viewId4283 = 4283;
        /**
         * 4129 sits next to 4130, both outside the main span. Like every other value, it only
         * needs to be unique within this class.
         */
        @IdRes
        public static final int viewId4129 = 4129;
        @IdRes
        public static final int viewId4459 = 4459;
        @IdRes
        public static final int viewId4458 = 4458;
        @IdRes
        public static final int viewId4408 = 4408;
        @IdRes
        public static final int viewId4460 = 4460;
        @IdRes
        public static final int viewId4313 = 4313;
        @IdRes
        public static final int viewId4462 = 4462;
        @IdRes
        public static final int viewId4461 = 4461;
        @IdRes
        public static final int viewId4286 = 4286;
        @IdRes
        public static final int viewId4465 = 4465;
        @IdRes
        public static final int viewId4464 = 4464;
        @IdRes
        public static final int viewId4463 = 4463;
        @IdRes
        public static final int viewId4466 = 4466;
        @IdRes
        public static final int viewId4282 = 4282;
        @IdRes
        public static final int viewId4284 = 4284;
        @IdRes
        public static final int viewId4354 = 4354;
        @IdRes
        public static final int viewId4290 = 4290;
        @IdRes
        public static final int viewId4468 = 4468;
        @IdRes
        public static final int viewId4467 = 4467;
        @IdRes
        public static final int viewId4307 = 4307;
        @IdRes
        public static final int viewId4309 = 4309;
        @IdRes
        public static final int viewId4469 = 4469;
        @IdRes
        public static final int viewId4451 = 4451;
        @IdRes
        public static final int viewId4353 = 4353;
        @IdRes
        public static final int viewId4383 = 4383;
        @IdRes
        public static final int viewId4470 = 4470;
        @IdRes
        public static final int viewId4380 = 4380;
        @IdRes
        public static final int viewId4278 = 4278;
        @IdRes
        public static final int viewId4498 = 4498;
        @IdRes
        public static final int viewId4472 = 4472;
        @IdRes
        public static final int viewId4471 = 4471;
        @IdRes
        public static final int viewId4473 = 4473;
        @IdRes
        public static final int viewId4475 = 4475;
        @IdRes
        public static final int viewId4480 = 4480;
        @IdRes
        public static final int viewId4477 = 4477;
        @IdRes
        public static final int viewId4476 = 4476;
        @IdRes
        public static final int viewId4478 = 4478;
        @IdRes
        public static final int viewId4479 = 4479;
        @IdRes
        public static final int viewId4482 = 4482;
        @IdRes
        public static final int viewId4481 = 4481;
        @IdRes
        public static final int viewId4483 = 4483;
        @IdRes
        public static final int viewId4484 = 4484;
        @IdRes
        public static final int viewId4485 = 4485;
        @IdRes
        public static final int viewId4486 = 4486;
        @IdRes
        public static final int viewId4487 = 4487;
        @IdRes
        public static final int viewId4280 = 4280;
        @IdRes
        public static final int viewId4489 = 4489;
        @IdRes
        public static final int viewId4488 = 4488;
        @IdRes
        public static final int viewId4490 = 4490;
        @IdRes
        public static final int viewId4491 = 4491;
        @IdRes
        public static final int viewId4493 = 4493;
        @IdRes
        public static final int viewId4492 = 4492;
        @IdRes
        public static final int viewId4494 = 4494;
        @IdRes
        public static final int viewId4495 = 4495;
        @IdRes
        public static final int viewId4496 = 4496;
        @IdRes
        public static final int viewId4497 = 4497;
        @IdRes
        public static final int viewId4515 = 4515;
        @IdRes
        public static final int viewId4504 = 4504;
        @IdRes
        public static final int viewId4500 = 4500;
        @IdRes
        public static final int viewId4499 = 4499;
        @IdRes
        public static final int viewId4503 = 4503;
        @IdRes
        public static final int viewId4506 = 4506;
        @IdRes
        public static final int viewId4505 = 4505;
        @IdRes
        public static final int viewId4507 = 4507;
        @IdRes
        public static final int viewId4510 = 4510;
        @IdRes
        public static final int viewId4511 = 4511;
        @IdRes
        public static final int viewId4512 = 4512;
        @IdRes
        public static final int viewId4513 = 4513;
        @IdRes
        public static final int viewId4518 = 4518;
        @IdRes
        public static final int viewId4517 = 4517;
        @IdRes
        public static final int viewId4519 = 4519;
        @IdRes
        public static final int viewId4520 = 4520;
        @IdRes
        public static final int viewId4521 = 4521;
        @IdRes
        public static final int viewId4332 = 4332;
        @IdRes
        public static final int viewId4522 = 4522;
        @IdRes
        public static final int viewId4345 = 4345;
        @IdRes
        public static final int viewId4524 = 4524;
        @IdRes
        public static final int viewId4523 = 4523;
        @IdRes
        public static final int viewId4525 = 4525;
        @IdRes
        public static final int viewId4526 = 4526;
        @IdRes
        public static final int viewId4530 = 4530;
        @IdRes
        public static final int viewId4528 = 4528;
        @IdRes
        public static final int viewId4527 = 4527;
        @IdRes
        public static final int viewId4529 = 4529;
        @IdRes
        public static final int viewId4532 = 4532;
        @IdRes
        public static final int viewId4531 = 4531;
        @IdRes
        public static final int viewId4516 = 4516;
        @IdRes
        public static final int viewId4534 = 4534;
        @IdRes
        public static final int viewId4536 = 4536;
        @IdRes
        public static final int viewId4535 = 4535;
        @IdRes
        public static final int viewId4537 = 4537;
        @IdRes
        public static final int viewId4533 = 4533;
        @IdRes
        public static final int viewId4549 = 4549;
        @IdRes
        public static final int viewId4541 = 4541;
        @IdRes
        public static final int viewId4538 = 4538;
        @IdRes
        public static final int viewId4539 = 4539;
        @IdRes
        public static final int viewId4540 = 4540;
        @IdRes
        public static final int viewId4543 = 4543;
        @IdRes
        public static final int viewId4542 = 4542;
        @IdRes
        public static final int viewId4544 = 4544;
        @IdRes
        public static final int viewId4545 = 4545;
        @IdRes
        public static final int viewId4547 = 4547;
        @IdRes
        public static final int viewId4546 = 4546;
        @IdRes
        public static final int viewId4548 = 4548;
        @IdRes
        public static final int viewId4554 = 4554;
        @IdRes
        public static final int viewId4551 = 4551;
        @IdRes
        public static final int viewId4550 = 4550;
        @IdRes
        public static final int viewId4552 = 4552;
        @IdRes
        public static final int viewId4553 = 4553;
        @IdRes
        public static final int viewId4556 = 4556;
        @IdRes
        public static final int viewId4555 = 4555;
        @IdRes
        public static final int viewId4559 = 4559;
        @IdRes
        public static final int viewId4558 = 4558;
        @IdRes
        public static final int viewId4560 = 4560;
        @IdRes
        public static final int viewId4562 = 4562;
        @IdRes
        public static final int viewId4565 = 4565;
        @IdRes
        public static final int viewId4564 = 4564;
        @IdRes
        public static final int viewId4567 = 4567;
        /**
         * 4671 is the largest value declared here. It appears before 4608 and 4581 in the file, so
         * the last field is not the maximum.
         */
        @IdRes
        public static final int viewId4671 = 4671;
        @IdRes
        public static final int viewId4608 = 4608;
        @IdRes
        public static final int viewId4581 = 4581;
        @IdRes
        public static final int viewId4573 = 4573;
        @IdRes
        public static final int viewId4570 = 4570;
        @IdRes
        public static final int viewId4569 = 4569;
        @IdRes
        public static final int viewId4571 = 4571;
        @IdRes
        public static final int viewId4572 = 4572;
        @IdRes
        public static final int viewId4574 = 4574;
        @IdRes
        public static final int viewId4575 = 4575;
        @IdRes
        public static final int viewId4576 = 4576;
        @IdRes
        public static final int viewId4578 = 4578;
        @IdRes
        public static final int viewId4577 = 4577;
        @IdRes
        public static final int viewId4579 = 4579;
        @IdRes
        public static final int viewId4580 = 4580;
        /**
         * 3606 is the smallest value in this class and far below the rest. Code that assumes all
         * ids here are at least 4129 would miss it.
         */
        @IdRes
        public static final int viewId3606 = 3606;
        @IdRes
        public static final int viewId4583 = 4583;
        @IdRes
        public static final int viewId4582 = 4582;
        @IdRes
        public static final int viewId4584 = 4584;
        @IdRes
        public static final int viewId4585 = 4585;
        @IdRes
        public static final int viewId4587 = 4587;
        @IdRes
        public static final int viewId4586 = 4586;
        @IdRes
        public static final int viewId4588 = 4588;
        @IdRes
        public static final int viewId4589 = 4589;
        @IdRes
        public static final int viewId4591 = 4591;
        @IdRes
        public static final int viewId4590 = 4590;
        @IdRes
        public static final int viewId4594 = 4594;
        @IdRes
        public static final int viewId4600 = 4600;
        @IdRes
        public static final int viewId4596 = 4596;
        @IdRes
        public static final int viewId4595 = 4595;
        @IdRes
        public static final int viewId4598 = 4598;
        @IdRes
        public static final int viewId4599 = 4599;
        @IdRes
        public static final int viewId4601 = 4601;
        @IdRes
        public static final int viewId4604 = 4604;
        @IdRes
        public static final int viewId4605 = 4605;
        @IdRes
        public static final int viewId4606 = 4606;
        @IdRes
        public static final int viewId4607 = 4607;
        /**
         * 4597 is declared after 4607, another case where file order and numeric order differ.
         */
        @IdRes
        public static final int viewId4597 = 4597;
        @IdRes
        public static final int viewId4621 = 4621;
        @IdRes
        public static final int viewId4613 = 4613;
        @IdRes
        public static final int viewId4610 = 4610;
        @IdRes
        public static final int viewId4611 = 4611;
        @IdRes
        public static final int viewId4612 = 4612;
        @IdRes
        public static final int viewId4615 = 4615;
        @IdRes
        public static final int viewId4614 = 4614;
        @IdRes
        public static final int viewId4616 = 4616;
        @IdRes
        public static final int viewId4617 = 4617;
        @IdRes
        public static final int viewId4619 = 4619;
        @IdRes
        public static final int viewId4618 = 4618;
        @IdRes
        public static final int viewId4620 = 4620;
        @IdRes
        public static final int viewId4625 = 4625;
        @IdRes
        public static final int viewId4622 = 4622;
        @IdRes
        public static final int viewId4623 = 4623;
        @IdRes
        public static final int viewId4624 = 4624;
        @IdRes
        public static final int viewId4626 = 4626;
        @IdRes
        public static final int viewId4627 = 4627;
        @IdRes
        public static final int viewId4628 = 4628;
        @IdRes
        public static final int viewId4629 = 4629;
        @IdRes
        public static final int viewId4630 = 4630;
        @IdRes
        public static final int viewId4631 = 4631;
        @IdRes
        public static final int viewId4636 = 4636;
        @IdRes
        public static final int viewId4633 = 4633;
        @IdRes
        public static final int viewId4632 = 4632;
        @IdRes
        public static final int viewId4634 = 4634;
        @IdRes
        public static final int viewId4635 = 4635;
        @IdRes
        public static final int viewId4637 = 4637;
        @IdRes
        public static final int viewId4639 = 4639;
        @IdRes
        public static final int viewId4638 = 4638;
        @IdRes
        public static final int viewId4640 = 4640;
        @IdRes
        public static final int viewId4641 = 4641;
        @IdRes
        public static final int viewId4644 = 4644;
        @IdRes
        public static final int viewId4643 = 4643;
        @IdRes
        public static final int viewId4645 = 4645;
        @IdRes
        public static final int viewId4646 = 4646;
        @IdRes
        public static final int viewId4651 = 4651;
        /**
         * 4648 is the last field, but 4651 just above it and 4671 earlier are both larger. Add new
         * ids anywhere, but check that the value is not already taken.
         */
        @IdRes
        public static final int viewId4648 = 4648;
    }
}
