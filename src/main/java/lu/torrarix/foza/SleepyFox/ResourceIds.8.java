package lu.torrarix.foza.SleepyFox;

import androidx.annotation.StyleRes;

/**
 * Holder for style resource IDs, kept as compile-time int constants. Because each field is static
 * final with a literal value, javac copies the number into every class that reads it. Changing a
 * value here does not reach code that was compiled earlier until that code is rebuilt too.
 */
public final class ResourceIds {
  public static final class StyleIds {
    /**
     * Each field name ends in the same number as its value, for example style5766 holds 5766. Keep
     * that pairing when adding or editing a field, because readers locate an ID by its name. A
     * name that disagrees with its value would point callers at a different style from the one
     * they expect.
     */
    @StyleRes
    public static final int style5766 = 5766;

    @StyleRes
    public static final int style5935 = 5935;

    @StyleRes
    public static final int style5938 = 5938;

    @StyleRes
    public static final int style5939 = 5939;

    @StyleRes
    public static final int style5945 = 5945;

    @StyleRes
    public static final int style5942 = 5942;

    @StyleRes
    public static final int style5940 = 5940;

    @StyleRes
    public static final int style5943 = 5943;

    @StyleRes
    public static final int style5944 = 5944;

    @StyleRes
    public static final int style5946 = 5946;

    @StyleRes
    public static final int style5947 = 5947;

    @StyleRes
    public static final int style5948 = 5948;

    @StyleRes
    public static final int style5950 = 5950;

    @StyleRes
    public static final int style5949 = 5949;

    @StyleRes
    public static final int style5951 = 5951;

    @StyleRes
    public static final int style5965 = 5965;

    @StyleRes
    public static final int style5956 = 5956;

    @StyleRes
    public static final int style5953 = 5953;

    @StyleRes
    public static final int style5954 = 5954;

    @StyleRes
    public static final int style5955 = 5955;

    @StyleRes
    public static final int style5958 = 5958;

    @StyleRes
    public static final int style5957 = 5957;

    @StyleRes
    public static final int style5959 = 5959;

    @StyleRes
    public static final int style5961 = 5961;

    @StyleRes
    public static final int style5960 = 5960;

    @StyleRes
    public static final int style5962 = 5962;

    @StyleRes
    public static final int style5963 = 5963;

    @StyleRes
    public static final int style5970 = 5970;

    @StyleRes
    public static final int style5967 = 5967;

    @StyleRes
    public static final int style5966 = 5966;

    @StyleRes
    public static final int style5968 = 5968;

    @StyleRes
    public static final int style5972 = 5972;

    @StyleRes
    public static final int style5971 = 5971;

    @StyleRes
    public static final int style5973 = 5973;

    @StyleRes
    public static final int style5976 = 5976;

    @StyleRes
    public static final int style5975 = 5975;

    @StyleRes
    public static final int style5977 = 5977;

    @StyleRes
    public static final int style5978 = 5978;

    @StyleRes
    public static final int style5979 = 5979;

    @StyleRes
    public static final int style5980 = 5980;

    @StyleRes
    public static final int style5993 = 5993;

    /**
     * Fields are not listed in numeric order; 5800 sits among the 5900s. Order of declaration has
     * no effect on the values, so entries may be moved freely. Two fields must never share one
     * number, or two names would resolve to the same style.
     */
    @StyleRes
    public static final int style5800 = 5800;

    @StyleRes
    public static final int style5983 = 5983;

    @StyleRes
    public static final int style5982 = 5982;

    @StyleRes
    public static final int style5984 = 5984;

    @StyleRes
    public static final int style5986 = 5986;

    @StyleRes
    public static final int style5985 = 5985;

    @StyleRes
    public static final int style5987 = 5987;

    @StyleRes
    public static final int style5989 = 5989;

    @StyleRes
    public static final int style5988 = 5988;

    @StyleRes
    public static final int style5990 = 5990;

    @StyleRes
    public static final int style5991 = 5991;

    @StyleRes
    public static final int style5997 = 5997;

    @StyleRes
    public static final int style5995 = 5995;

    @StyleRes
    public static final int style5994 = 5994;

    @StyleRes
    public static final int style5996 = 5996;

    @StyleRes
    public static final int style5999 = 5999;

    @StyleRes
    public static final int style5998 = 5998;

    @StyleRes
    public static final int style6000 = 6000;

    @StyleRes
    public static final int style6001 = 6001;

    @StyleRes
    public static final int style6003 = 6003;

    @StyleRes
    public static final int style6002 = 6002;

    @StyleRes
    public static final int style5981 = 5981;

    @StyleRes
    public static final int style6004 = 6004;

    @StyleRes
    public static final int style5801 = 5801;

    @StyleRes
    public static final int style6006 = 6006;

    @StyleRes
    public static final int style6005 = 6005;

    @StyleRes
    public static final int style6007 = 6007;

    @StyleRes
    public static final int style6008 = 6008;

    @StyleRes
    public static final int style6010 = 6010;

    @StyleRes
    public static final int style6009 = 6009;

    @StyleRes
    public static final int style6011 = 6011;

    @StyleRes
    public static final int style6012 = 6012;

    @StyleRes
    public static final int style6014 = 6014;

    @StyleRes
    public static final int style6015 = 6015;

    @StyleRes
    public static final int style6051 = 6051;

    @StyleRes
    public static final int style6028 = 6028;

    @StyleRes
    public static final int style6021 = 6021;

    @StyleRes
    public static final int style6017 = 6017;

    @StyleRes
    public static final int style6016 = 6016;

    @StyleRes
    public static final int style6018 = 6018;

    @StyleRes
    public static final int style6019 = 6019;

    @StyleRes
    public static final int style6022 = 6022;

    @StyleRes
    public static final int style6023 = 6023;

    @StyleRes
    public static final int style6025 = 6025;

    @StyleRes
    public static final int style6024 = 6024;

    @StyleRes
    public static final int style6026 = 6026;

    @StyleRes
    public static final int style6027 = 6027;

    @StyleRes
    public static final int style5802 = 5802;

    @StyleRes
    public static final int style6030 = 6030;

    @StyleRes
    public static final int style6029 = 6029;

    @StyleRes
    public static final int style6031 = 6031;

    @StyleRes
    public static final int style6033 = 6033;

    @StyleRes
    public static final int style6032 = 6032;

    @StyleRes
    public static final int style6034 = 6034;

    @StyleRes
    public static final int style6035 = 6035;

    @StyleRes
    public static final int style6037 = 6037;

    @StyleRes
    public static final int style6036 = 6036;

    @StyleRes
    public static final int style6038 = 6038;

    @StyleRes
    public static final int style6039 = 6039;

    @StyleRes
    public static final int style6043 = 6043;

    @StyleRes
    public static final int style6040 = 6040;

    @StyleRes
    public static final int style6041 = 6041;

    @StyleRes
    public static final int style6042 = 6042;

    @StyleRes
    public static final int style6045 = 6045;

    @StyleRes
    public static final int style6044 = 6044;

    @StyleRes
    public static final int style6046 = 6046;

    @StyleRes
    public static final int style6047 = 6047;

    @StyleRes
    public static final int style6049 = 6049;

    @StyleRes
    public static final int style6048 = 6048;

    @StyleRes
    public static final int style6050 = 6050;

    @StyleRes
    public static final int style6057 = 6057;

    @StyleRes
    public static final int style6053 = 6053;

    @StyleRes
    public static final int style6054 = 6054;

    @StyleRes
    public static final int style6055 = 6055;

    @StyleRes
    public static final int style5806 = 5806;

    @StyleRes
    public static final int style6058 = 6058;

    @StyleRes
    public static final int style5805 = 5805;

    @StyleRes
    public static final int style6061 = 6061;

    @StyleRes
    public static final int style6062 = 6062;

    @StyleRes
    public static final int style6063 = 6063;

    @StyleRes
    public static final int style6064 = 6064;

    @StyleRes
    public static final int style5941 = 5941;

    @StyleRes
    public static final int style6065 = 6065;

    @StyleRes
    public static final int style6066 = 6066;

    @StyleRes
    public static final int style6056 = 6056;

    @StyleRes
    public static final int style6067 = 6067;

    @StyleRes
    public static final int style6069 = 6069;

    @StyleRes
    public static final int style6070 = 6070;

    @StyleRes
    public static final int style6072 = 6072;

    @StyleRes
    public static final int style6071 = 6071;

    @StyleRes
    public static final int style6073 = 6073;

    @StyleRes
    public static final int style6074 = 6074;

    @StyleRes
    public static final int style5913 = 5913;

    @StyleRes
    public static final int style6075 = 6075;

    @StyleRes
    public static final int style6068 = 6068;

    @StyleRes
    public static final int style6076 = 6076;

    @StyleRes
    public static final int style6087 = 6087;

    @StyleRes
    public static final int style6078 = 6078;

    @StyleRes
    public static final int style6052 = 6052;

    @StyleRes
    public static final int style6077 = 6077;

    @StyleRes
    public static final int style6081 = 6081;

    @StyleRes
    public static final int style6080 = 6080;

    @StyleRes
    public static final int style6079 = 6079;

    @StyleRes
    public static final int style6082 = 6082;

    @StyleRes
    public static final int style6084 = 6084;

    @StyleRes
    public static final int style6083 = 6083;

    @StyleRes
    public static final int style6085 = 6085;

    @StyleRes
    public static final int style6092 = 6092;

    @StyleRes
    public static final int style6089 = 6089;

    @StyleRes
    public static final int style6088 = 6088;

    @StyleRes
    public static final int style6090 = 6090;

    @StyleRes
    public static final int style6091 = 6091;

    @StyleRes
    public static final int style6094 = 6094;

    @StyleRes
    public static final int style6093 = 6093;

    @StyleRes
    public static final int style6095 = 6095;

    @StyleRes
    public static final int style6097 = 6097;

    @StyleRes
    public static final int style6096 = 6096;

    @StyleRes
    public static final int style6098 = 6098;

    @StyleRes
    public static final int style6099 = 6099;

    @StyleRes
    public static final int style5803 = 5803;

    @StyleRes
    public static final int style6101 = 6101;

    @StyleRes
    public static final int style6100 = 6100;

    @StyleRes
    public static final int style6102 = 6102;

    @StyleRes
    public static final int style6103 = 6103;

    @StyleRes
    public static final int style6104 = 6104;

    @StyleRes
    public static final int style6105 = 6105;

    @StyleRes
    public static final int style6106 = 6106;

    @StyleRes
    public static final int style6108 = 6108;

    @StyleRes
    public static final int style6107 = 6107;

    @StyleRes
    public static final int style6109 = 6109;

    @StyleRes
    public static final int style6110 = 6110;

    /**
     * Another out-of-order entry, 6207 among the 6110s. The same value must not be declared a
     * second time further down under a new name.
     */
    @StyleRes
    public static final int style6207 = 6207;

    @StyleRes
    public static final int style6124 = 6124;

    @StyleRes
    public static final int style6115 = 6115;

    @StyleRes
    public static final int style6112 = 6112;

    @StyleRes
    public static final int style6113 = 6113;

    @StyleRes
    public static final int style6114 = 6114;

    @StyleRes
    public static final int style6116 = 6116;

    @StyleRes
    public static final int style6118 = 6118;

    @StyleRes
    public static final int style6121 = 6121;

    @StyleRes
    public static final int style6120 = 6120;

    @StyleRes
    public static final int style6123 = 6123;

    @StyleRes
    public static final int style6128 = 6128;

    @StyleRes
    public static final int style6125 = 6125;

    @StyleRes
    public static final int style6127 = 6127;

    @StyleRes
    public static final int style6129 = 6129;

    @StyleRes
    public static final int style6130 = 6130;

    @StyleRes
    public static final int style6131 = 6131;

    @StyleRes
    public static final int style6133 = 6133;

    @StyleRes
    public static final int style6134 = 6134;

    @StyleRes
    public static final int style6138 = 6138;

    @StyleRes
    public static final int style6013 = 6013;

    @StyleRes
    public static final int style6135 = 6135;

    @StyleRes
    public static final int style6136 = 6136;

    @StyleRes
    public static final int style6137 = 6137;

    @StyleRes
    public static final int style6139 = 6139;

    @StyleRes
    public static final int style5814 = 5814;

    @StyleRes
    public static final int style6140 = 6140;

    @StyleRes
    public static final int style6143 = 6143;

    @StyleRes
    public static final int style6145 = 6145;

    @StyleRes
    public static final int style6144 = 6144;

    @StyleRes
    public static final int style6146 = 6146;

    @StyleRes
    public static final int style6147 = 6147;

    @StyleRes
    public static final int style6151 = 6151;

    @StyleRes
    public static final int style6149 = 6149;

    @StyleRes
    public static final int style6150 = 6150;

    @StyleRes
    public static final int style6153 = 6153;

    @StyleRes
    public static final int style6152 = 6152;

    @StyleRes
    public static final int style6154 = 6154;

    @StyleRes
    public static final int style6155 = 6155;

    @StyleRes
    public static final int style6156 = 6156;

    @StyleRes
    public static final int style6157 = 6157;

    @StyleRes
    public static final int style6162 = 6162;

    @StyleRes
    public static final int style6159 = 6159;

    @StyleRes
    public static final int style6160 = 6160;

    @StyleRes
    public static final int style6161 = 6161;

    @StyleRes
    public static final int style6166 = 6166;

    @StyleRes
    public static final int style6164 = 6164;

    @StyleRes
    public static final int style6167 = 6167;

    @StyleRes
    public static final int style6169 = 6169;

    @StyleRes
    public static final int style6168 = 6168;

    @StyleRes
    public static final int style6170 = 6170;

    @StyleRes
    public static final int style6163 = 6163;

    @StyleRes
    public static final int style6086 = 6086;

    @StyleRes
    public static final int style6175 = 6175;

    @StyleRes
    public static final int style6172 = 6172;

    @StyleRes
    public static final int style6171 = 6171;

    @StyleRes
    public static final int style6173 = 6173;

    @StyleRes
    public static final int style6174 = 6174;

    @StyleRes
    public static final int style6176 = 6176;

    @StyleRes
    public static final int style6177 = 6177;

    @StyleRes
    public static final int style6178 = 6178;

    @StyleRes
    public static final int style6180 = 6180;

    @StyleRes
    public static final int style6179 = 6179;

    @StyleRes
    public static final int style6182 = 6182;

    @StyleRes
    public static final int style6183 = 6183;

    @StyleRes
    public static final int style6189 = 6189;

    @StyleRes
    public static final int style6186 = 6186;

    @StyleRes
    public static final int style6187 = 6187;

    @StyleRes
    public static final int style6188 = 6188;

    @StyleRes
    public static final int style6191 = 6191;

    @StyleRes
    public static final int style6190 = 6190;

    @StyleRes
    public static final int style6193 = 6193;

    @StyleRes
    public static final int style6196 = 6196;

    @StyleRes
    public static final int style6194 = 6194;

    @StyleRes
    public static final int style6197 = 6197;

    @StyleRes
    public static final int style6198 = 6198;

    @StyleRes
    public static final int style6200 = 6200;

    @StyleRes
    public static final int style6199 = 6199;

    @StyleRes
    public static final int style6192 = 6192;

    @StyleRes
    public static final int style6184 = 6184;

    @StyleRes
    public static final int style6142 = 6142;

    @StyleRes
    public static final int style5912 = 5912;

    @StyleRes
    public static final int style6201 = 6201;

    @StyleRes
    public static final int style6202 = 6202;

    @StyleRes
    public static final int style6204 = 6204;

    @StyleRes
    public static final int style6203 = 6203;

    @StyleRes
    public static final int style6205 = 6205;

    @StyleRes
    public static final int style6206 = 6206;

    @StyleRes
    public static final int style6237 = 6237;

    @StyleRes
    public static final int style6218 = 6218;

    @StyleRes
    public static final int style6208 = 6208;

    @StyleRes
    public static final int style6209 = 6209;

    @StyleRes
    public static final int style5812 = 5812;

    @StyleRes
    public static final int style6212 = 6212;

    @StyleRes
    public static final int style6214 = 6214;

    @StyleRes
    public static final int style6217 = 6217;

    @StyleRes
    public static final int style6215 = 6215;

    @StyleRes
    public static final int style6213 = 6213;

    @StyleRes
    public static final int style6219 = 6219;

    @StyleRes
    public static final int style6220 = 6220;

    @StyleRes
    public static final int style6221 = 6221;

    @StyleRes
    public static final int style6223 = 6223;

    @StyleRes
    public static final int style6228 = 6228;

    @StyleRes
    public static final int style6225 = 6225;

    @StyleRes
    public static final int style6224 = 6224;

    @StyleRes
    public static final int style6226 = 6226;

    @StyleRes
    public static final int style6227 = 6227;

    @StyleRes
    public static final int style6230 = 6230;

    @StyleRes
    public static final int style6229 = 6229;

    @StyleRes
    public static final int style6231 = 6231;

    @StyleRes
    public static final int style6233 = 6233;

    @StyleRes
    public static final int style6234 = 6234;

    @StyleRes
    public static final int style6235 = 6235;

    @StyleRes
    public static final int style6236 = 6236;

    @StyleRes
    public static final int style6240 = 6240;

    @StyleRes
    public static final int style6238 = 6238;

    @StyleRes
    public static final int style6239 = 6239;

    @StyleRes
    public static final int style6242 = 6242;

    @StyleRes
    public static final int style6241 = 6241;

    @StyleRes
    public static final int style6243 = 6243;

    @StyleRes
    public static final int style6244 = 6244;

    @StyleRes
    public static final int style5810 = 5810;

    @StyleRes
    public static final int style6245 = 6245;

    @StyleRes
    public static final int style6246 = 6246;

    @StyleRes
    public static final int style6247 = 6247;

    @StyleRes
    public static final int style6252 = 6252;

    @StyleRes
    public static final int style6250 = 6250;

    @StyleRes
    public static final int style6249 = 6249;

    @StyleRes
    public static final int style6251 = 6251;

    @StyleRes
    public static final int style6254 = 6254;

    @StyleRes
    public static final int style6253 = 6253;

    @StyleRes
    public static final int style6255 = 6255;

    @StyleRes
    public static final int style6256 = 6256;

    @StyleRes
    public static final int style6257 = 6257;

    @StyleRes
    public static final int style6248 = 6248;

    @StyleRes
    public static final int style6258 = 6258;

    @StyleRes
    public static final int style6263 = 6263;

    @StyleRes
    public static final int style6260 = 6260;

    @StyleRes
    public static final int style6259 = 6259;

    @StyleRes
    public static final int style6261 = 6261;

    @StyleRes
    public static final int style6262 = 6262;

    @StyleRes
    public static final int style6265 = 6265;

    @StyleRes
    public static final int style6264 = 6264;

    @StyleRes
    public static final int style6266 = 6266;

    @StyleRes
    public static final int style6268 = 6268;

    @StyleRes
    public static final int style6267 = 6267;

    @StyleRes
    public static final int style6269 = 6269;

    @StyleRes
    public static final int style6270 = 6270;

    @StyleRes
    public static final int style6272 = 6272;

    @StyleRes
    public static final int style6271 = 6271;

    @StyleRes
    public static final int style6273 = 6273;

    @StyleRes
    public static final int style6274 = 6274;

    @StyleRes
    public static final int style6277 = 6277;

    @StyleRes
    public static final int style6275 = 6275;

    @StyleRes
    public static final int style6278 = 6278;

    @StyleRes
    public static final int style6279 = 6279;

    @StyleRes
    public static final int style6281 = 6281;

    @StyleRes
    public static final int style6280 = 6280;

    @StyleRes
    public static final int style6282 = 6282;

    @StyleRes
    public static final int style6283 = 6283;

    @StyleRes
    public static final int style6288 = 6288;

    @StyleRes
    public static final int style6285 = 6285;

    @StyleRes
    public static final int style6284 = 6284;

    @StyleRes
    public static final int style6286 = 6286;

    @StyleRes
    public static final int style6287 = 6287;

    @StyleRes
    public static final int style6289 = 6289;

    @StyleRes
    public static final int style6290 = 6290;

    @StyleRes
    public static final int style6292 = 6292;

    @StyleRes
    public static final int style6291 = 6291;

    @StyleRes
    public static final int style6296 = 6296;

    @StyleRes
    public static final int style6293 = 6293;

    @StyleRes
    public static final int style6294 = 6294;

    @StyleRes
    public static final int style6295 = 6295;

    @StyleRes
    public static final int style6297 = 6297;

    @StyleRes
    public static final int style6222 = 6222;

    @StyleRes
    public static final int style6298 = 6298;

    @StyleRes
    public static final int style6299 = 6299;

    /**
     * Last entry; the values shown run from 5766 to 6301 with gaps. An int has ample room, so new
     * IDs fit without overflow, but they should not reuse a number already listed above.
     */
    @StyleRes
    public static final int style6301 = 6301;
  }
}
