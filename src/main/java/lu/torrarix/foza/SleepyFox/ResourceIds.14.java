package lu.torrarix.foza.SleepyFox;
import androidx.annotation.IdRes;

/**
 * View id resource constants.
 */
public final class ResourceIds {
    /**
     * Each constant is a compile-time int, so the compiler copies its value into any class that
     * reads it. After changing a value, recompile every user, or they keep the old number.
     */
    public static final class IdIds {
        @IdRes
        public static final int resourceId3902 = 3902;

        @IdRes
        public static final int resourceId3905 = 3905;

        @IdRes
        public static final int resourceId3903 = 3903;

        @IdRes
        public static final int resourceId3901 = 3901;

        @IdRes
        public static final int resourceId3907 = 3907;

        @IdRes
        public static final int resourceId3908 = 3908;

        @IdRes
        public static final int resourceId3909 = 3909;

        @IdRes
        public static final int resourceId3911 = 3911;

        @IdRes
        public static final int resourceId3916 = 3916;

        @IdRes
        public static final int resourceId3913 = 3913;

        @IdRes
        public static final int resourceId3912 = 3912;

        @IdRes
        public static final int resourceId3914 = 3914;

        @IdRes
        public static final int resourceId3915 = 3915;

        @IdRes
        public static final int resourceId3918 = 3918;

        @IdRes
        public static final int resourceId3917 = 3917;

        @IdRes
        public static final int resourceId3919 = 3919;

        @IdRes
        public static final int resourceId3921 = 3921;

        @IdRes
        public static final int resourceId3922 = 3922;

        @IdRes
        public static final int resourceId3923 = 3923;

        @IdRes
        public static final int resourceId3924 = 3924;

        @IdRes
        public static final int resourceId3928 = 3928;

        @IdRes
        public static final int resourceId3926 = 3926;

        @IdRes
        public static final int resourceId3927 = 3927;

        @IdRes
        public static final int resourceId3930 = 3930;

        @IdRes
        public static final int resourceId3929 = 3929;

        @IdRes
        public static final int resourceId3931 = 3931;

        @IdRes
        public static final int resourceId3932 = 3932;

        /**
         * This value sits below the surrounding run, which starts at 3901. Its place in the list
         * says nothing about its number. Match views by the constant, not by neighbouring entries.
         */
        @IdRes
        public static final int resourceId3498 = 3498;

        @IdRes
        public static final int resourceId3933 = 3933;

        @IdRes
        public static final int resourceId3934 = 3934;

        @IdRes
        public static final int resourceId3935 = 3935;

        @IdRes
        public static final int resourceId3940 = 3940;

        @IdRes
        public static final int resourceId3938 = 3938;

        @IdRes
        public static final int resourceId3937 = 3937;

        @IdRes
        public static final int resourceId3939 = 3939;

        @IdRes
        public static final int resourceId3942 = 3942;

        @IdRes
        public static final int resourceId3941 = 3941;

        @IdRes
        public static final int resourceId3943 = 3943;

        @IdRes
        public static final int resourceId3944 = 3944;

        @IdRes
        public static final int resourceId3945 = 3945;

        @IdRes
        public static final int resourceId3936 = 3936;

        @IdRes
        public static final int resourceId3946 = 3946;

        @IdRes
        public static final int resourceId3951 = 3951;

        @IdRes
        public static final int resourceId3948 = 3948;

        @IdRes
        public static final int resourceId3947 = 3947;

        @IdRes
        public static final int resourceId3949 = 3949;

        @IdRes
        public static final int resourceId3950 = 3950;

        @IdRes
        public static final int resourceId3953 = 3953;

        @IdRes
        public static final int resourceId3952 = 3952;

        @IdRes
        public static final int resourceId3954 = 3954;

        @IdRes
        public static final int resourceId3956 = 3956;

        @IdRes
        public static final int resourceId3955 = 3955;

        @IdRes
        public static final int resourceId3957 = 3957;

        @IdRes
        public static final int resourceId3958 = 3958;

        @IdRes
        public static final int resourceId3960 = 3960;

        @IdRes
        public static final int resourceId3959 = 3959;

        @IdRes
        public static final int resourceId3961 = 3961;

        @IdRes
        public static final int resourceId3962 = 3962;

        @IdRes
        public static final int resourceId3965 = 3965;

        @IdRes
        public static final int resourceId3963 = 3963;

        @IdRes
        public static final int resourceId3966 = 3966;

        @IdRes
        public static final int resourceId3967 = 3967;

        @IdRes
        public static final int resourceId3969 = 3969;

        @IdRes
        public static final int resourceId3968 = 3968;

        @IdRes
        public static final int resourceId3970 = 3970;

        @IdRes
        public static final int resourceId3971 = 3971;

        @IdRes
        public static final int resourceId3976 = 3976;

        @IdRes
        public static final int resourceId3973 = 3973;

        @IdRes
        public static final int resourceId3972 = 3972;

        @IdRes
        public static final int resourceId3974 = 3974;

        @IdRes
        public static final int resourceId3975 = 3975;

        @IdRes
        public static final int resourceId3977 = 3977;

        @IdRes
        public static final int resourceId3978 = 3978;

        @IdRes
        public static final int resourceId3980 = 3980;

        @IdRes
        public static final int resourceId3979 = 3979;

        @IdRes
        public static final int resourceId3984 = 3984;

        @IdRes
        public static final int resourceId3981 = 3981;

        @IdRes
        public static final int resourceId3982 = 3982;

        @IdRes
        public static final int resourceId3983 = 3983;

        @IdRes
        public static final int resourceId3985 = 3985;

        @IdRes
        public static final int resourceId3910 = 3910;

        @IdRes
        public static final int resourceId3986 = 3986;

        @IdRes
        public static final int resourceId3987 = 3987;

        @IdRes
        public static final int resourceId3989 = 3989;

        @IdRes
        public static final int resourceId3988 = 3988;

        @IdRes
        public static final int resourceId3920 = 3920;

        /**
         * The numbers are assigned out of order. This entry jumps ahead of the values around it.
         * Before adding a constant, check the whole class for a clash, not just its neighbours.
         */
        @IdRes
        public static final int resourceId4022 = 4022;

        @IdRes
        public static final int resourceId3994 = 3994;

        @IdRes
        public static final int resourceId3991 = 3991;

        @IdRes
        public static final int resourceId3990 = 3990;

        @IdRes
        public static final int resourceId3992 = 3992;

        @IdRes
        public static final int resourceId3993 = 3993;

        @IdRes
        public static final int resourceId3999 = 3999;

        @IdRes
        public static final int resourceId3997 = 3997;

        @IdRes
        public static final int resourceId3996 = 3996;

        @IdRes
        public static final int resourceId3998 = 3998;

        @IdRes
        public static final int resourceId4001 = 4001;

        @IdRes
        public static final int resourceId4000 = 4000;

        @IdRes
        public static final int resourceId4005 = 4005;

        @IdRes
        public static final int resourceId4008 = 4008;

        @IdRes
        public static final int resourceId4010 = 4010;

        @IdRes
        public static final int resourceId4009 = 4009;

        @IdRes
        public static final int resourceId4011 = 4011;

        @IdRes
        public static final int resourceId4013 = 4013;

        @IdRes
        public static final int resourceId4014 = 4014;

        @IdRes
        public static final int resourceId4015 = 4015;

        @IdRes
        public static final int resourceId4016 = 4016;

        @IdRes
        public static final int resourceId4018 = 4018;

        @IdRes
        public static final int resourceId4017 = 4017;

        @IdRes
        public static final int resourceId4012 = 4012;

        /**
         * Another value well below the main run, next to 3498 in number but declared far from it.
         * Keep the pair distinct from every other entry here.
         */
        @IdRes
        public static final int resourceId3499 = 3499;

        @IdRes
        public static final int resourceId4019 = 4019;

        @IdRes
        public static final int resourceId4020 = 4020;

        @IdRes
        public static final int resourceId4021 = 4021;

        @IdRes
        public static final int resourceId4033 = 4033;

        @IdRes
        public static final int resourceId4025 = 4025;

        @IdRes
        public static final int resourceId4024 = 4024;

        /**
         * Values in the 38xx range are scattered through the list. Ordering by declaration will
         * not find them, so search by number when checking for reuse.
         */
        @IdRes
        public static final int resourceId3814 = 3814;

        @IdRes
        public static final int resourceId4027 = 4027;

        @IdRes
        public static final int resourceId4029 = 4029;

        @IdRes
        public static final int resourceId3558 = 3558;

        @IdRes
        public static final int resourceId4030 = 4030;

        @IdRes
        public static final int resourceId4031 = 4031;

        @IdRes
        public static final int resourceId4032 = 4032;

        @IdRes
        public static final int resourceId4036 = 4036;

        @IdRes
        public static final int resourceId4034 = 4034;

        @IdRes
        public static final int resourceId4035 = 4035;

        @IdRes
        public static final int resourceId4039 = 4039;

        @IdRes
        public static final int resourceId4038 = 4038;

        @IdRes
        public static final int resourceId4040 = 4040;

        @IdRes
        public static final int resourceId4041 = 4041;

        @IdRes
        public static final int resourceId4043 = 4043;

        @IdRes
        public static final int resourceId4042 = 4042;

        @IdRes
        public static final int resourceId4037 = 4037;

        @IdRes
        public static final int resourceId4048 = 4048;

        @IdRes
        public static final int resourceId3485 = 3485;

        @IdRes
        public static final int resourceId4044 = 4044;

        @IdRes
        public static final int resourceId4045 = 4045;

        @IdRes
        public static final int resourceId4047 = 4047;

        @IdRes
        public static final int resourceId3904 = 3904;

        @IdRes
        public static final int resourceId4049 = 4049;

        @IdRes
        public static final int resourceId3807 = 3807;

        @IdRes
        public static final int resourceId3805 = 3805;

        @IdRes
        public static final int resourceId4051 = 4051;

        @IdRes
        public static final int resourceId4050 = 4050;

        @IdRes
        public static final int resourceId4052 = 4052;

        @IdRes
        public static final int resourceId4070 = 4070;

        @IdRes
        public static final int resourceId4059 = 4059;

        @IdRes
        public static final int resourceId4054 = 4054;

        @IdRes
        public static final int resourceId4053 = 4053;

        @IdRes
        public static final int resourceId4055 = 4055;

        @IdRes
        public static final int resourceId4058 = 4058;

        @IdRes
        public static final int resourceId4061 = 4061;

        @IdRes
        public static final int resourceId4060 = 4060;

        @IdRes
        public static final int resourceId4065 = 4065;

        @IdRes
        public static final int resourceId4067 = 4067;

        @IdRes
        public static final int resourceId4066 = 4066;

        @IdRes
        public static final int resourceId4068 = 4068;

        @IdRes
        public static final int resourceId4069 = 4069;

        @IdRes
        public static final int resourceId3846 = 3846;

        @IdRes
        public static final int resourceId3964 = 3964;

        @IdRes
        public static final int resourceId4023 = 4023;

        @IdRes
        public static final int resourceId4073 = 4073;

        @IdRes
        public static final int resourceId4071 = 4071;

        @IdRes
        public static final int resourceId4072 = 4072;

        @IdRes
        public static final int resourceId4074 = 4074;

        @IdRes
        public static final int resourceId4063 = 4063;

        @IdRes
        public static final int resourceId4075 = 4075;

        @IdRes
        public static final int resourceId4076 = 4076;

        @IdRes
        public static final int resourceId4078 = 4078;

        @IdRes
        public static final int resourceId4077 = 4077;

        @IdRes
        public static final int resourceId4079 = 4079;

        @IdRes
        public static final int resourceId4091 = 4091;

        @IdRes
        public static final int resourceId4083 = 4083;

        @IdRes
        public static final int resourceId4080 = 4080;

        @IdRes
        public static final int resourceId4082 = 4082;

        @IdRes
        public static final int resourceId4085 = 4085;

        @IdRes
        public static final int resourceId4084 = 4084;

        @IdRes
        public static final int resourceId4086 = 4086;

        @IdRes
        public static final int resourceId4087 = 4087;

        @IdRes
        public static final int resourceId4088 = 4088;

        @IdRes
        public static final int resourceId4089 = 4089;

        @IdRes
        public static final int resourceId4090 = 4090;

        /**
         * 4096 is just another id in the sequence here. No bit meaning or size is attached to it
         * in this class.
         */
        @IdRes
        public static final int resourceId4096 = 4096;

        @IdRes
        public static final int resourceId4093 = 4093;

        @IdRes
        public static final int resourceId4092 = 4092;

        @IdRes
        public static final int resourceId4094 = 4094;

        @IdRes
        public static final int resourceId4095 = 4095;

        @IdRes
        public static final int resourceId4097 = 4097;

        @IdRes
        public static final int resourceId4098 = 4098;

        @IdRes
        public static final int resourceId4099 = 4099;

        @IdRes
        public static final int resourceId4101 = 4101;

        @IdRes
        public static final int resourceId4100 = 4100;

        @IdRes
        public static final int resourceId4102 = 4102;

        @IdRes
        public static final int resourceId4103 = 4103;

        @IdRes
        public static final int resourceId4107 = 4107;

        @IdRes
        public static final int resourceId4105 = 4105;

        @IdRes
        public static final int resourceId4104 = 4104;

        @IdRes
        public static final int resourceId4106 = 4106;

        @IdRes
        public static final int resourceId4109 = 4109;

        @IdRes
        public static final int resourceId4108 = 4108;

        @IdRes
        public static final int resourceId4110 = 4110;

        @IdRes
        public static final int resourceId4111 = 4111;

        @IdRes
        public static final int resourceId4113 = 4113;

        @IdRes
        public static final int resourceId4112 = 4112;

        @IdRes
        public static final int resourceId4114 = 4114;

        @IdRes
        public static final int resourceId4115 = 4115;

        @IdRes
        public static final int resourceId4132 = 4132;

        @IdRes
        public static final int resourceId4120 = 4120;

        @IdRes
        public static final int resourceId4117 = 4117;

        @IdRes
        public static final int resourceId4116 = 4116;

        @IdRes
        public static final int resourceId4118 = 4118;

        @IdRes
        public static final int resourceId4119 = 4119;

        @IdRes
        public static final int resourceId4122 = 4122;

        @IdRes
        public static final int resourceId4121 = 4121;

        @IdRes
        public static final int resourceId4124 = 4124;

        @IdRes
        public static final int resourceId4126 = 4126;

        @IdRes
        public static final int resourceId4125 = 4125;

        @IdRes
        public static final int resourceId4127 = 4127;

        @IdRes
        public static final int resourceId4128 = 4128;

        @IdRes
        public static final int resourceId4137 = 4137;

        @IdRes
        public static final int resourceId4134 = 4134;

        @IdRes
        public static final int resourceId4135 = 4135;

        @IdRes
        public static final int resourceId4136 = 4136;

        @IdRes
        public static final int resourceId4139 = 4139;

        @IdRes
        public static final int resourceId4138 = 4138;

        @IdRes
        public static final int resourceId4140 = 4140;

        @IdRes
        public static final int resourceId4141 = 4141;

        @IdRes
        public static final int resourceId4142 = 4142;

        @IdRes
        public static final int resourceId4143 = 4143;

        @IdRes
        public static final int resourceId4144 = 4144;

        @IdRes
        public static final int resourceId3657 = 3657;

        @IdRes
        public static final int resourceId4145 = 4145;

        @IdRes
        public static final int resourceId4123 = 4123;

        @IdRes
        public static final int resourceId4146 = 4146;

        @IdRes
        public static final int resourceId4147 = 4147;

        @IdRes
        public static final int resourceId4148 = 4148;

        @IdRes
        public static final int resourceId4133 = 4133;

        @IdRes
        public static final int resourceId4149 = 4149;

        @IdRes
        public static final int resourceId4150 = 4150;

        @IdRes
        public static final int resourceId4151 = 4151;

        @IdRes
        public static final int resourceId4081 = 4081;

        @IdRes
        public static final int resourceId4026 = 4026;

        @IdRes
        public static final int resourceId3829 = 3829;

        @IdRes
        public static final int resourceId3820 = 3820;

        @IdRes
        public static final int resourceId3680 = 3680;

        @IdRes
        public static final int resourceId4056 = 4056;

        @IdRes
        public static final int resourceId4064 = 4064;

        @IdRes
        public static final int resourceId4062 = 4062;

        @IdRes
        public static final int resourceId3747 = 3747;

        @IdRes
        public static final int resourceId4152 = 4152;

        @IdRes
        public static final int resourceId4154 = 4154;

        @IdRes
        public static final int resourceId4156 = 4156;

        @IdRes
        public static final int resourceId4155 = 4155;

        @IdRes
        public static final int resourceId4157 = 4157;

        @IdRes
        public static final int resourceId4158 = 4158;

        @IdRes
        public static final int resourceId4166 = 4166;

        @IdRes
        public static final int resourceId4161 = 4161;

        @IdRes
        public static final int resourceId4159 = 4159;

        @IdRes
        public static final int resourceId4004 = 4004;

        @IdRes
        public static final int resourceId4160 = 4160;

        @IdRes
        public static final int resourceId4162 = 4162;

        @IdRes
        public static final int resourceId3869 = 3869;

        @IdRes
        public static final int resourceId4163 = 4163;

        @IdRes
        public static final int resourceId4164 = 4164;

        @IdRes
        public static final int resourceId4165 = 4165;

        @IdRes
        public static final int resourceId4006 = 4006;

        @IdRes
        public static final int resourceId4170 = 4170;

        @IdRes
        public static final int resourceId4167 = 4167;

        @IdRes
        public static final int resourceId4168 = 4168;

        @IdRes
        public static final int resourceId4172 = 4172;

        @IdRes
        public static final int resourceId4171 = 4171;

        @IdRes
        public static final int resourceId4173 = 4173;

        @IdRes
        public static final int resourceId4174 = 4174;

        @IdRes
        public static final int resourceId4175 = 4175;

        @IdRes
        public static final int resourceId4169 = 4169;

        @IdRes
        public static final int resourceId4176 = 4176;

        @IdRes
        public static final int resourceId4057 = 4057;

        @IdRes
        public static final int resourceId4179 = 4179;

        @IdRes
        public static final int resourceId4177 = 4177;

        @IdRes
        public static final int resourceId4007 = 4007;

        @IdRes
        public static final int resourceId4178 = 4178;

        @IdRes
        public static final int resourceId4180 = 4180;

        @IdRes
        public static final int resourceId4002 = 4002;

        @IdRes
        public static final int resourceId4153 = 4153;

        @IdRes
        public static final int resourceId4181 = 4181;

        @IdRes
        public static final int resourceId4183 = 4183;

        @IdRes
        public static final int resourceId4182 = 4182;

        @IdRes
        public static final int resourceId4184 = 4184;

        @IdRes
        public static final int resourceId4185 = 4185;

        @IdRes
        public static final int resourceId4196 = 4196;

        @IdRes
        public static final int resourceId4186 = 4186;

        @IdRes
        public static final int resourceId4187 = 4187;

        @IdRes
        public static final int resourceId4189 = 4189;

        @IdRes
        public static final int resourceId4188 = 4188;

        @IdRes
        public static final int resourceId4190 = 4190;

        @IdRes
        public static final int resourceId4191 = 4191;

        @IdRes
        public static final int resourceId4193 = 4193;

        @IdRes
        public static final int resourceId4192 = 4192;

        @IdRes
        public static final int resourceId4194 = 4194;

        @IdRes
        public static final int resourceId4195 = 4195;

        @IdRes
        public static final int resourceId4201 = 4201;

        @IdRes
        public static final int resourceId4197 = 4197;

        @IdRes
        public static final int resourceId4198 = 4198;

        @IdRes
        public static final int resourceId4199 = 4199;

        @IdRes
        public static final int resourceId4203 = 4203;

        @IdRes
        public static final int resourceId4202 = 4202;

        @IdRes
        public static final int resourceId4204 = 4204;

        @IdRes
        public static final int resourceId4205 = 4205;

        @IdRes
        public static final int resourceId4206 = 4206;

        @IdRes
        public static final int resourceId4207 = 4207;

        @IdRes
        public static final int resourceId4208 = 4208;

        @IdRes
        public static final int resourceId4200 = 4200;

        @IdRes
        public static final int resourceId4210 = 4210;

        @IdRes
        public static final int resourceId4209 = 4209;

        @IdRes
        public static final int resourceId4211 = 4211;

        @IdRes
        public static final int resourceId4212 = 4212;

        @IdRes
        public static final int resourceId4214 = 4214;

        @IdRes
        public static final int resourceId4213 = 4213;

        @IdRes
        public static final int resourceId4215 = 4215;

        @IdRes
        public static final int resourceId4217 = 4217;

        @IdRes
        public static final int resourceId4216 = 4216;

        @IdRes
        public static final int resourceId4218 = 4218;

        @IdRes
        public static final int resourceId4219 = 4219;

        @IdRes
        public static final int resourceId3836 = 3836;

        @IdRes
        public static final int resourceId4221 = 4221;

        @IdRes
        public static final int resourceId4220 = 4220;

        @IdRes
        public static final int resourceId4222 = 4222;

        @IdRes
        public static final int resourceId4223 = 4223;

        @IdRes
        public static final int resourceId4224 = 4224;

        @IdRes
        public static final int resourceId3995 = 3995;

        @IdRes
        public static final int resourceId4225 = 4225;

        @IdRes
        public static final int resourceId4226 = 4226;

        @IdRes
        public static final int resourceId4228 = 4228;

        @IdRes
        public static final int resourceId4227 = 4227;

        @IdRes
        public static final int resourceId4229 = 4229;

        @IdRes
        public static final int resourceId4230 = 4230;

        @IdRes
        public static final int resourceId3748 = 3748;

        @IdRes
        public static final int resourceId3495 = 3495;

        @IdRes
        public static final int resourceId4231 = 4231;

        @IdRes
        public static final int resourceId4232 = 4232;

        @IdRes
        public static final int resourceId4028 = 4028;

        @IdRes
        public static final int resourceId4003 = 4003;

        @IdRes
        public static final int resourceId3496 = 3496;

        @IdRes
        public static final int resourceId4046 = 4046;

        @IdRes
        public static final int resourceId3497 = 3497;

        @IdRes
        public static final int resourceId3810 = 3810;

        @IdRes
        public static final int resourceId4233 = 4233;

        @IdRes
        public static final int resourceId4234 = 4234;

        @IdRes
        public static final int resourceId4131 = 4131;

        @IdRes
        public static final int resourceId4238 = 4238;

        @IdRes
        public static final int resourceId4235 = 4235;

        @IdRes
        public static final int resourceId4236 = 4236;

        @IdRes
        public static final int resourceId4237 = 4237;

        @IdRes
        public static final int resourceId4239 = 4239;

        /**
         * The last declaration is not the largest value in every sense of the list's order. It is
         * simply the final entry. A new constant needs a number unused anywhere above.
         */
        @IdRes
        public static final int resourceId4241 = 4241;
    }
}
