// Stands in for the app's backend server (which can't be had): the small data set it ships with. Money in fen;
// image names are served under /image/, page names under /page/.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

final class DataSet {
    static final JsonObject DATA = JsonParser.parseString("""
{
 "rates": {"helper_share_percent": 80, "cancel_cut_percent": 30},
 "cities": [
  {"id": 1, "name": "北京", "value": "beijing", "site": "北京市海淀区上地信息路12号 平台帮客培训中心"},
  {"id": 2, "name": "上海", "value": "shanghai", "site": "上海市徐汇区漕溪北路88号 平台帮客培训中心"},
  {"id": 3, "name": "广州", "value": "guangzhou", "site": "广州市天河区天河北路233号 平台帮客培训中心"},
  {"id": 4, "name": "深圳", "value": "shenzhen", "site": "深圳市福田区福中三路2012号 平台帮客培训中心"},
  {"id": 5, "name": "杭州", "value": "hangzhou", "site": "杭州市西湖区文三路90号 平台帮客培训中心"},
  {"id": 6, "name": "成都", "value": "chengdu", "site": "成都市武侯区人民南路四段11号 平台帮客培训中心"},
  {"id": 7, "name": "武汉", "value": "wuhan", "site": "武汉市洪山区珞喻路129号 平台帮客培训中心"},
  {"id": 8, "name": "南京", "value": "nanjing", "site": "南京市鼓楼区中山路18号 平台帮客培训中心"},
  {"id": 9, "name": "西安", "value": "xian", "site": "西安市雁塔区小寨东路56号 平台帮客培训中心"},
  {"id": 10, "name": "重庆", "value": "chongqing", "site": "重庆市渝中区民族路101号 平台帮客培训中心"},
  {"id": 11, "name": "天津", "value": "tianjin", "site": "天津市和平区南京路189号 平台帮客培训中心"},
  {"id": 12, "name": "长沙", "value": "changsha", "site": "长沙市岳麓区麓山南路932号 平台帮客培训中心"}
 ],
 "appointment_times": ["09:30", "14:30"],
 "banners": [
  {"pic": "static/banner-new-user.png", "url": "new-user"},
  {"pic": "static/banner-recharge.png", "url": "recharge"},
  {"pic": "static/banner-helper.png", "url": "helper"}
 ],
 "ads": ["新用户首单立减5元", "充值100元送5元，多充多送", "雨雪天气配送可能延迟，请耐心等待"],
 "help_types": [
  {"id": 1, "name": "帮我送", "icon": "static/type-send.png", "icon_select": "static/type-send-on.png", "is_big": 0},
  {"id": 2, "name": "帮我取", "icon": "static/type-fetch.png", "icon_select": "static/type-fetch-on.png", "is_big": 0},
  {"id": 3, "name": "帮我买", "icon": "static/type-buy.png", "icon_select": "static/type-buy-on.png", "is_big": 0},
  {"id": 4, "name": "文件急送", "icon": "static/type-file.png", "icon_select": "static/type-file-on.png", "is_big": 0},
  {"id": 5, "name": "鲜花蛋糕", "icon": "static/type-flower.png", "icon_select": "static/type-flower-on.png", "is_big": 0},
  {"id": 6, "name": "生鲜果蔬", "icon": "static/type-fresh.png", "icon_select": "static/type-fresh-on.png", "is_big": 0},
  {"id": 7, "name": "钥匙证件", "icon": "static/type-key.png", "icon_select": "static/type-key-on.png", "is_big": 0},
  {"id": 8, "name": "大件搬运", "icon": "static/type-big.png", "icon_select": "static/type-big-on.png", "is_big": 1}
 ],
 "posts": [
  {"title": "华强北帮取维修好的手机，半小时送到家", "author": "李女士", "pic": "static/post-1.png", "look": "236", "created_at": "1740805200000", "at": "22.545110,114.085947",
   "content": "<p>手机在华强北修好后没空去取，下单帮我取，帮客半小时就送到了福田的家里，还拍了取件照片，很放心。</p>"},
  {"title": "福田中心区午间文件急送经验分享", "author": "平台小助手", "pic": "static/post-2.png", "look": "512", "created_at": "1740891600000", "at": "22.543096,114.057865",
   "content": "<p>午间写字楼电梯繁忙，建议下单时在门牌号里写清楼层和前台位置，并预留收件人电话，帮客到达后可更快交接。</p>"},
  {"title": "深圳湾公园附近帮买早餐，排队不用愁", "author": "陈先生", "pic": "static/post-3.png", "look": "98", "created_at": "1740978000000", "at": "22.513620,113.955770",
   "content": "<p>周末跑步后想吃常去的那家肠粉，下单帮我买，在备注里写明口味，帮客买好直接送到公园门口。</p>"},
  {"title": "南山科技园帮取快递攻略", "author": "平台小助手", "pic": "static/post-4.png", "look": "341", "created_at": "1741064400000", "at": "22.533560,113.936000",
   "content": "<p>快递柜取件码可写在备注里，收件码请只告诉帮客本人；大件快递请选择小轿车或面包车，避免电动车装不下。</p>"},
  {"title": "东门步行街帮买年货小记", "author": "王阿姨", "pic": "static/post-5.png", "look": "157", "created_at": "1741150800000", "at": "22.546540,114.119690",
   "content": "<p>腿脚不便没法逛街，让帮客按清单在东门买了干货和春联，小票和找零都一起带了回来。</p>"},
  {"title": "深圳北站行李接送注意事项", "author": "平台小助手", "pic": "static/post-6.png", "look": "203", "created_at": "1741237200000", "at": "22.609470,114.029290",
   "content": "<p>车站人多，请在取件地址里写明出站口编号，行李超过20公斤请选择对应的重量档和配送工具。</p>"}
 ],
 "weights": [
  {"id": 1, "low_wight": "0", "high_weight": "20", "value": "0kg~20kg", "price": "0"},
  {"id": 2, "low_wight": "20", "high_weight": "50", "value": "20kg~50kg", "price": "1000"},
  {"id": 3, "low_wight": "50", "high_weight": "100", "value": "50kg~100kg", "price": "3000"},
  {"id": 4, "low_wight": "100", "high_weight": "500", "value": "100kg~500kg", "price": "6000"}
 ],
 "tools": [
  {"id": 1, "name": "电动车", "value": "载重20kg以内，适合文件、餐食等小件", "img": "static/tool-ebike.png", "start_km": 3, "start_price": 800, "per_km": 200, "max_km": 15},
  {"id": 2, "name": "小轿车", "value": "载重100kg以内，后备箱约0.5立方米", "img": "static/tool-car.png", "start_km": 3, "start_price": 2000, "per_km": 300},
  {"id": 3, "name": "面包车", "value": "载重500kg以内，货厢约2.5立方米", "img": "static/tool-van.png", "start_km": 5, "start_price": 4000, "per_km": 400},
  {"id": 4, "name": "小货车", "value": "载重1000kg以内，货厢约4.2立方米", "img": "static/tool-truck.png", "start_km": 5, "start_price": 6000, "per_km": 500}
 ],
 "vehicles": [
  {"id": 1, "name": "小轿车"}, {"id": 2, "name": "面包车"}, {"id": 3, "name": "小货车"}, {"id": 4, "name": "摩托车"},
  {"id": 5, "name": "三轮车"}, {"id": 6, "name": "自行车"}, {"id": 7, "name": "电动车"}
 ],
 "channels": [
  {"id": 1, "name": "朋友推荐"}, {"id": 2, "name": "微信朋友圈"}, {"id": 3, "name": "街头广告"},
  {"id": 4, "name": "应用商店"}, {"id": 5, "name": "招聘网站"}, {"id": 6, "name": "其他"}
 ],
 "recharge": [
  {"id": 1, "price": "5000", "give": "0"}, {"id": 2, "price": "10000", "give": "500"}, {"id": 3, "price": "20000", "give": "1500"},
  {"id": 4, "price": "50000", "give": "5000"}, {"id": 5, "price": "100000", "give": "12000"}, {"id": 6, "price": "200000", "give": "30000"}
 ],
 "user_agreement": "<h3>用户服务协议</h3><p>欢迎使用平台提供的同城帮送服务，请在使用前仔细阅读本协议。</p><p>一、服务内容：平台为用户提供发布帮我送、帮我取、帮我买等需求的信息服务，由经过实名认证的帮客完成配送。</p><p>二、用户义务：用户应如实填写取件与收件信息，不得托寄违禁物品；订单费用以下单时平台的报价为准。</p><p>三、取消与退款：帮客接单前取消订单，费用全额退回钱包；帮客接单后取消，将扣除订单金额的30%作为帮客补贴。</p><p>四、隐私保护：平台仅在提供服务所必需的范围内使用您的手机号与位置信息。</p>",
 "helper_agreement": "<h3>帮客服务协议</h3><p>一、报名条件：年满18周岁，身体健康，持有效身份证件并完成实名认证。</p><p>二、资料提交：帮客须提交身份证照片、驾驶证与行驶证（电动车只需上传车辆照片）、紧急联系人，并参加线下培训。</p><p>三、接单与配送：接单后应按时取件，取件时上传货物照片，送达后凭收件人的收货码完成订单。</p><p>四、收入结算：每单收入为订单金额的80%，订单完成后计入钱包余额，每月8日、18日、28日可提现到绑定的支付宝账户。</p><p>五、违约责任：因帮客原因造成货物损坏或丢失的，帮客应承担相应的赔偿责任。</p>",
 "about_us": "平台专注同城即时配送，提供帮我送、帮我取、帮我买等跑腿服务。我们通过实名认证的帮客网络，让物品在城市里更快、更安心地送达。\\n客服电话：400-000-0000\\n服务时间：每天08:00-22:00",
 "help_center": [
  {"question": "如何下单？", "answer": "在首页选择帮助类型，填写取件和收件地址、物品重量与配送工具，确认报价后提交订单并完成支付。"},
  {"question": "订单费用如何计算？", "answer": "订单费用由距离费和重量费组成：距离费为配送工具的起步价加超出起步里程的每公里费用，重量费按物品重量档位收取。"},
  {"question": "可以取消订单吗？", "answer": "帮客接单前取消，费用全额退回钱包；帮客接单后取消，将扣除订单金额的30%作为帮客补贴。"},
  {"question": "收货码是什么？", "answer": "帮客接单后，平台以短信把6位收货码发给收件人；收件人收到物品后把收货码告诉帮客即可完成订单。"},
  {"question": "如何成为帮客？", "answer": "在“我的”页面进入帮客报名，完成实名认证、车辆资料和紧急联系人，再选择培训地点并预约培训时间。"},
  {"question": "余额如何提现？", "answer": "绑定支付宝账户并设置支付密码后，可在每月8日、18日、28日申请提现，1-3个工作日到账。"}
 ],
 "notices": [
  {"title": "春节期间配送服务安排", "content": "春节期间平台照常提供配送服务，部分时段帮客较少，可能出现接单较慢的情况，敬请谅解。", "created_at": "1737936000000"},
  {"title": "钱包充值优惠活动", "content": "即日起钱包充值100元送5元，充值200元送15元，充值越多赠送越多，赠送金额即时到账。", "created_at": "1740787200000"},
  {"title": "帮客招募进行中", "content": "平台在各城市招募帮客，完成实名认证与线下培训即可接单，收入按单结算，提现方便。", "created_at": "1741392000000"}
 ],
 "pages": {
  "new-user": "<h2>新用户福利</h2><p>注册平台账户即可享受首单立减5元，下单时自动抵扣。</p>",
  "recharge": "<h2>充值有礼</h2><p>钱包充值100元送5元，充值200元送15元，充值500元送50元。</p>",
  "helper": "<h2>帮客招募</h2><p>时间自由，按单结算，每单收入为订单金额的80%。在“我的”页面进入帮客报名即可开始。</p>",
  "share-page": "<h2>邀请你一起使用平台</h2><p>同城帮我送、帮我取、帮我买，实名帮客，随叫随到。新用户首单立减5元。</p>"
 }
}
""").getAsJsonObject();
}
