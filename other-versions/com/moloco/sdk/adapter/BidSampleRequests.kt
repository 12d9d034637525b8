/*
 * Supplies canned JSON bid requests and matching test headers for a request built with Ktor's
 * HttpRequestBuilder, chosen by ad format. A caller holding a builder calls
 * testPlacementIdRequestBody. That call first appends a fixed set of headers to the builder, then
 * returns one of three request bodies as a String. Attaching the string as the body, setting the
 * address and sending the request are left to the caller. The object holds no mutable state: the
 * bodies are compile-time constants and the header values are literals, so every result depends
 * only on the AdFormatType passed in. BANNER and MREC share one body and one creative header;
 * INTERSTITIAL and REWARDED share a creative header but get separate bodies.
 */
package com.moloco.sdk.adapter

import com.moloco.sdk.publisher.AdFormatType
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers

/**
 * Suppresses the Kotlin naming inspection that expects const properties in upper snake case, since
 * the constants below use camelCase. As an object it is a single instance whose only state is
 * those constants, so concurrent callers share nothing they could change.
 */
@Suppress("ConstPropertyName")
internal object BidSampleRequests {
    /**
     * Body used for both BANNER and MREC. Its single impression has only a banner object of format
     * 320x50, with instl 0 and rwdd 0 and no video object, so it describes a small,
     * non-fullscreen, non-rewarded slot. Its bidfloor of 0.0001 is a hundredth of the 0.01 floor
     * in the two fullscreen bodies. Being a raw triple-quoted string, it needs no escaping of the
     * inner quotes. Its leading spaces are sent as they are, which JSON parsing ignores. A dollar
     * sign added to it would be read as a Kotlin string template.
     */
    private const val bannerBidRequest =
        """{
    "app": {
      "bundle": "com.abbyistudiofungames.joypaintingcolorbynumbers",
      "cat": [
        "IAB9-30"
      ],
      "content": {},
      "ext": {
        "orientation_lock": "portrait"
      },
      "id": "0b3fa52f0cd3d1d91b8a1b031044d492",
      "name": "Joy Painting",
      "publisher": {
        "ext": {
          "installed_sdk": {
            "id": "APPLOVIN_EXCHANGE",
            "sdk_version": {
              "major": 11,
              "micro": 4,
              "minor": 4
            }
          }
        },
        "id": "7e688be8045f4e96d942f87791c77a9e",
        "name": "Abbyi Studio"
      },
      "storeurl": "https://play.google.com/store/apps/details?id=com.abbyistudiofungames.joypaintingcolorbynumbers",
      "ver": "2.1.6"
    },
    "at": 1,
    "badv": [
      "kreditquantum.com"
    ],
    "bcat": [
      "IAB26-4",
      "IAB26-2",
      "IAB25-6",
      "IAB25-5",
      "IAB25-4",
      "IAB25-3",
      "IAB25-1",
      "IAB25-7",
      "IAB8-18",
      "IAB26-3",
      "IAB26-1",
      "IAB8-5",
      "IAB25-2",
      "IAB11-4"
    ],
    "device": {
      "carrier": "att",
      "connectiontype": 6,
      "devicetype": 4,
      "dnt": 0,
      "ext": {},
      "geo": {
        "country": "USA",
        "ext": {
          "isp": "AT&T Wireless",
          "org": "AT&T Wireless"
        },
        "ipservice": 3,
        "lat": 38.5774,
        "lon": -90.6709,
        "long": -90.6709,
        "region": "mo",
        "type": 2
      },
      "h": 2400,
      "hwv": "t2q",
      "ifa": "6fa218bc-ef7c-4dc7-b584-2d3e5cc111f0",
      "ip": "203.0.113.1",
      "js": 1,
      "language": "en",
      "lmt": 0,
      "make": "samsung",
      "model": "SM-G996U",
      "os": "Android",
      "osv": "12.0.0",
      "ppi": 420,
      "pxratio": 2.625,
      "ua": "Mozilla/5.0 (Linux; Android 12; SM-G996U Build/SP1A.210812.016; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/107.0.5304.105 Mobile Safari/537.36",
      "w": 1080
    },
    "id": "40a072be40167e9d881c6745e7b712920987a5b8",
    "imp": [
      {
        "banner": {
          "api": [
            3,
            5,
            6,
            7
          ],
          "battr": [
            1,
            2,
            5,
            8,
            9,
            14,
            17
          ],
          "btype": [
            1,
            4
          ],
          "format": [
            {
              "h": 50,
              "w": 320
            }
          ],
          "h": 50,
          "id": "1",
          "pos": 1,
          "w": 320
        },
        "bidfloor": 0.0001,
        "bidfloorcur": "USD",
        "displaymanager": "applovin",
        "displaymanagerver": "11.4.4",
        "exp": 14400,
        "ext": {},
        "id": "1",
        "instl": 0,
        "metric": [
          {
            "type": "session_depth_rewarded",
            "value": 12,
            "vendor": "EXCHANGE"
          },
          {
            "type": "session_depth_full",
            "value": 97,
            "vendor": "EXCHANGE"
          },
          {
            "type": "session_depth_banner",
            "value": 4308,
            "vendor": "EXCHANGE"
          },
          {
            "type": "session_depth_medium_rectangle",
            "value": 0,
            "vendor": "EXCHANGE"
          },
          {
            "type": "session_depth_native",
            "value": 0,
            "vendor": "EXCHANGE"
          },
          {
            "type": "session_depth",
            "value": 4417,
            "vendor": "EXCHANGE"
          },
          {
            "type": "session_duration",
            "value": 1205,
            "vendor": "EXCHANGE"
          }
        ],
        "rwdd": 0,
        "secure": 1,
        "tagid": "fef0aa4e24de7b3d:"
      }
    ],
    "regs": {
      "ext": {
        "ccpa": 0,
        "gdpr": 0,
        "us_privacy": "1---"
      }
    },
    "source": {
      "ext": {
        "omidpn": "applovin",
        "omidpv": "1.3.30-Applovin",
        "schain": {
          "complete": 1,
          "nodes": [
            {
              "asi": "applovin.com",
              "hp": 1,
              "rid": "40a072be40167e9d881c6745e7b712920987a5b8",
              "sid": "7e688be8045f4e96d942f87791c77a9e"
            }
          ],
          "ver": "1.0"
        }
      }
    },
    "tmax": 1000,
    "user": {
      "ext": {
        "gdpr": 0
      },
      "id": "ef0ea140-8605-41f4-b0bc-5b6e31ce2ef8"
    }
  }"""

    /**
     * Body returned for INTERSTITIAL. Its impression sets instl 1 and carries both a 640x960
     * banner and a 320x480 video object (5 to 60 seconds, mp4 and 3gpp-family mimes), so one
     * request offers either display or video. rwdd stays 0, which is the main difference from the
     * rewarded body. In each of the three bodies, the top-level id is repeated as rid in the
     * supply chain node and the publisher id is repeated as sid. Editing one copy without the
     * other leaves the document inconsistent with itself.
     */
    private const val interstitialBidRequest =
        """{
    "app": {
      "bundle": "com.cassette.ballsgohigh",
      "cat": [
        "IAB9-30"
      ],
      "content": {},
      "ext": {
        "orientation_lock": "portrait"
      },
      "id": "f46537f51ed6ae9dcbc96ebb6f4360bc",
      "name": "Balls Go High",
      "publisher": {
        "ext": {
          "installed_sdk": {
            "id": "APPLOVIN_EXCHANGE",
            "sdk_version": {
              "major": 11,
              "micro": 4,
              "minor": 4
            }
          }
        },
        "id": "842af0f98ced43638c9bfa1e8293f364",
        "name": "VOODOO"
      },
      "storeurl": "https://play.google.com/store/apps/details?id=com.cassette.ballsgohigh",
      "ver": "1.8.1"
    },
    "at": 1,
    "badv": [
      "facebook.com",
      "lionstudios.cc",
      "peoplefun.com",
      "appquantum.com",
      "badoo.com",
      "bumble.com",
      "amanotes.com",
      "bigfishgames.com",
      "bigo.tv",
      "datinggrp.com",
      "applvn.com",
      "zexy-koimusubi.net",
      "zexy-enmusubi.net",
      "yyc.co.jp",
      "www.zoosk.com",
      "www.zodiacpsychics.com",
      "yyc.com",
      "scout.com",
      "www.richmendatingsitesapp.com",
      "www.perdate.com",
      "nowdating.io",
      "neotechland.com",
      "www.neotechland.com",
      "www.mobisummer.com",
      "www.maetimes.jp",
      "lumenapp.com",
      "www.lumenapp.com",
      "www.letstwinkle.com",
      "khedoo.com",
      "inviteandmeet.com"
    ],
    "bcat": [
      "IAB26-4",
      "IAB26-2",
      "IAB25-6",
      "IAB25-5",
      "IAB25-4",
      "IAB25-3",
      "IAB25-1",
      "IAB25-7",
      "IAB8-18",
      "IAB26-3",
      "IAB26-1",
      "IAB8-5",
      "IAB25-2",
      "IAB11-4"
    ],
    "device": {
      "carrier": "home",
      "connectiontype": 2,
      "devicetype": 4,
      "dnt": 0,
      "ext": {},
      "geo": {
        "city": "Ridgecrest",
        "country": "USA",
        "dma": "803",
        "ext": {
          "isp": "Indian-wells",
          "org": "Indian-wells"
        },
        "ipservice": 3,
        "lat": 35.6208,
        "lon": -117.6732,
        "long": -117.6732,
        "metro": "803",
        "region": "ca",
        "type": 2,
        "zip": "93555"
      },
      "h": 1520,
      "hwv": "ocean",
      "ifa": "94866441-7ce3-4719-a619-9f55c0835a7c",
      "ip": "203.0.113.2",
      "js": 1,
      "language": "en",
      "lmt": 0,
      "make": "motorola",
      "model": "moto g(7) power",
      "os": "Android",
      "osv": "10.0.0",
      "ppi": 320,
      "pxratio": 2,
      "ua": "Mozilla/5.0 (Linux; Android 10; moto g(7) power Build/QPOS30.52-29-12; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/107.0.5304.105 Mobile Safari/537.36",
      "w": 720
    },
    "id": "9c1c929c2dd7c09455cdab98072eef78f12f4fcf",
    "imp": [
      {
        "banner": {
          "api": [
            3,
            5,
            6,
            7
          ],
          "battr": [
            1,
            2,
            5,
            8,
            9,
            14,
            17
          ],
          "btype": [
            1,
            4
          ],
          "format": [
            {
              "h": 960,
              "w": 640
            }
          ],
          "h": 960,
          "id": "1",
          "pos": 7,
          "w": 640
        },
        "bidfloor": 0.01,
        "bidfloorcur": "USD",
        "displaymanager": "applovin",
        "displaymanagerver": "11.4.4",
        "exp": 14400,
        "ext": {},
        "id": "1",
        "instl": 1,
        "metric": [
          {
            "type": "session_depth_rewarded",
            "value": 4,
            "vendor": "EXCHANGE"
          },
          {
            "type": "session_depth_full",
            "value": 18,
            "vendor": "EXCHANGE"
          },
          {
            "type": "session_depth_banner",
            "value": 126,
            "vendor": "EXCHANGE"
          },
          {
            "type": "session_depth_medium_rectangle",
            "value": 0,
            "vendor": "EXCHANGE"
          },
          {
            "type": "session_depth_native",
            "value": 0,
            "vendor": "EXCHANGE"
          },
          {
            "type": "session_depth",
            "value": 148,
            "vendor": "EXCHANGE"
          },
          {
            "type": "session_duration",
            "value": 133,
            "vendor": "EXCHANGE"
          }
        ],
        "rwdd": 0,
        "secure": 1,
        "tagid": "9932adf82ab2d4b6:",
        "video": {
          "api": [
            3,
            5,
            6,
            7
          ],
          "battr": [
            1,
            2,
            5,
            8,
            9,
            14,
            17
          ],
          "companiontype": [
            1,
            2,
            3
          ],
          "h": 480,
          "linearity": 1,
          "maxduration": 60,
          "mimes": [
            "video/mp4",
            "video/3gpp",
            "video/3gpp2",
            "video/x-m4v"
          ],
          "minduration": 5,
          "placement": 5,
          "playbackmethod": [
            1
          ],
          "pos": 7,
          "protocols": [
            2,
            3,
            4,
            5,
            6,
            7
          ],
          "skipafter": 5,
          "skipmin": 0,
          "startdelay": 0,
          "w": 320
        }
      }
    ],
    "regs": {
      "ext": {
        "ccpa": 1,
        "gdpr": 0,
        "us_privacy": "1YN-"
      }
    },
    "source": {
      "ext": {
        "omidpn": "applovin",
        "omidpv": "1.3.30-Applovin",
        "schain": {
          "complete": 1,
          "nodes": [
            {
              "asi": "applovin.com",
              "hp": 1,
              "rid": "9c1c929c2dd7c09455cdab98072eef78f12f4fcf",
              "sid": "842af0f98ced43638c9bfa1e8293f364"
            }
          ],
          "ver": "1.0"
        }
      }
    },
    "tmax": 1000,
    "user": {
      "ext": {
        "gdpr": 0
      },
      "id": "62dd4979-f1e8-4e8c-a988-c89bc64d6e0c"
    }
  }"""

    /**
     * Body returned for REWARDED. Compared with the interstitial body, it sets rwdd 1 and marks
     * both the 320x480 banner and the video with an ext type of rewarded. It also caps video at 30
     * seconds instead of 60, lists three protocols instead of six, and adds 16 to the video battr
     * list. Like the other two bodies it is a fixed literal, so every call sends the same ids,
     * device fields and session metrics; nothing fills in per-call values.
     */
    private const val rewardedBidRequest =
        """{
    "app": {
      "bundle": "se.maginteractive.rumble.free",
      "cat": [
        "IAB9-30"
      ],
      "content": {},
      "ext": {
        "orientation_lock": "portrait"
      },
      "id": "de0ec9c21f4e934b9040c5cff3dc67ed",
      "name": "Ruzzle",
      "publisher": {
        "ext": {
          "installed_sdk": {
            "id": "APPLOVIN_EXCHANGE",
            "sdk_version": {
              "major": 11,
              "micro": 3,
              "minor": 5
            }
          }
        },
        "id": "7ab7d87e0c87cde6d64140beba796363",
        "name": "MAG Interactive"
      },
      "storeurl": "https://play.google.com/store/apps/details?id=se.maginteractive.rumble.free",
      "ver": "3.8.7"
    },
    "at": 1,
    "badv": [
      "zynga.com",
      "wildpandagame.com",
      "wildlifestudios.com",
      "unicostudio.co",
      "productmadness.com",
      "peoplefun.com",
      "bigo.tv",
      "lionstudios.cc",
      "badoo.com",
      "bbumgames.com",
      "dating.com",
      "getcomunix.com",
      "mobilityware.com",
      "in.parimatch.com",
      "dreamloftgames.com",
      "fiogonia.com",
      "playtika.com",
      "bumble.com",
      "fungames-forfree.com",
      "funstage.com",
      "gamecircus.com",
      "igg.com",
      "gopuff.com",
      "bigfishgames.com",
      "huuugegames.com",
      "papayagaming.com",
      "mobeegaming.com",
      "murka.com",
      "https://wakeapp.ru/?_locale=en",
      "https://cyber-z.co.jp/"
    ],
    "bcat": [
      "IAB26-4",
      "IAB26-2",
      "IAB25-6",
      "IAB25-5",
      "IAB25-4",
      "IAB25-3",
      "IAB25-1",
      "IAB25-7",
      "IAB8-18",
      "IAB26-3",
      "IAB26-1",
      "IAB8-5",
      "IAB25-2",
      "IAB11-4"
    ],
    "device": {
      "carrier": "tmobile",
      "connectiontype": 2,
      "devicetype": 4,
      "dnt": 0,
      "ext": {},
      "geo": {
        "city": "San Antonio",
        "country": "USA",
        "dma": "641",
        "ext": {
          "isp": "T-Mobile USA",
          "org": "T-Mobile USA"
        },
        "ipservice": 3,
        "lat": 29.4963,
        "lon": -98.4004,
        "long": -98.4004,
        "metro": "641",
        "region": "tx",
        "type": 2,
        "zip": "78218"
      },
      "h": 1755,
      "hwv": "r9q",
      "ifa": "40f53912-86bd-43e6-bde5-d05f0972ba78",
      "ip": "203.0.113.3",
      "js": 1,
      "language": "en",
      "lmt": 0,
      "make": "samsung",
      "model": "SM-G990U",
      "os": "Android",
      "osv": "12.0.0",
      "ppi": 360,
      "pxratio": 2.25,
      "ua": "Mozilla/5.0 (Linux; Android 12; SM-G990U Build/SP1A.210812.016; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/107.0.5304.105 Mobile Safari/537.36",
      "w": 810
    },
    "id": "f85b46182602d7772eaaf742b49ec6e9af29aa3d",
    "imp": [
      {
        "banner": {
          "api": [
            3,
            5,
            6,
            7
          ],
          "battr": [
            1,
            2,
            5,
            8,
            9,
            14,
            17
          ],
          "btype": [
            1,
            4
          ],
          "ext": {
            "bannertype": "rewarded"
          },
          "format": [
            {
              "h": 480,
              "w": 320
            }
          ],
          "h": 480,
          "id": "1",
          "pos": 7,
          "w": 320
        },
        "bidfloor": 0.01,
        "bidfloorcur": "USD",
        "displaymanager": "applovin",
        "displaymanagerver": "11.5.3",
        "exp": 14400,
        "ext": {},
        "id": "1",
        "instl": 1,
        "metric": [
          {
            "type": "session_depth_rewarded",
            "value": 0,
            "vendor": "EXCHANGE"
          },
          {
            "type": "session_depth_full",
            "value": 2,
            "vendor": "EXCHANGE"
          },
          {
            "type": "session_depth_banner",
            "value": 17,
            "vendor": "EXCHANGE"
          },
          {
            "type": "session_depth_medium_rectangle",
            "value": 0,
            "vendor": "EXCHANGE"
          },
          {
            "type": "session_depth_native",
            "value": 0,
            "vendor": "EXCHANGE"
          },
          {
            "type": "session_depth",
            "value": 19,
            "vendor": "EXCHANGE"
          },
          {
            "type": "session_duration",
            "value": 0,
            "vendor": "EXCHANGE"
          }
        ],
        "rwdd": 1,
        "secure": 1,
        "tagid": "56398b200faa52f1:",
        "video": {
          "api": [
            3,
            5,
            6,
            7
          ],
          "battr": [
            1,
            2,
            5,
            8,
            9,
            14,
            17,
            16
          ],
          "companiontype": [
            1,
            2,
            3
          ],
          "ext": {
            "videotype": "rewarded"
          },
          "h": 480,
          "linearity": 1,
          "maxduration": 30,
          "mimes": [
            "video/mp4",
            "video/3gpp",
            "video/3gpp2",
            "video/x-m4v"
          ],
          "minduration": 5,
          "placement": 5,
          "playbackmethod": [
            1
          ],
          "pos": 7,
          "protocols": [
            2,
            3,
            7
          ],
          "skipafter": 5,
          "skipmin": 0,
          "startdelay": 0,
          "w": 320
        }
      }
    ],
    "regs": {
      "ext": {
        "ccpa": 0,
        "gdpr": 0,
        "us_privacy": "1---"
      }
    },
    "source": {
      "ext": {
        "omidpn": "applovin",
        "omidpv": "1.3.30-Applovin",
        "schain": {
          "complete": 1,
          "nodes": [
            {
              "asi": "applovin.com",
              "hp": 1,
              "rid": "f85b46182602d7772eaaf742b49ec6e9af29aa3d",
              "sid": "7ab7d87e0c87cde6d64140beba796363"
            }
          ],
          "ver": "1.0"
        }
      }
    },
    "tmax": 1000,
    "user": {
      "ext": {
        "gdpr": 0
      },
      "id": "19cdbbba-db49-4384-8f7c-d11eefa11896"
    }
  }"""

    /**
     * The only public constant here, so it is readable from outside the object. Neither helper
     * below sets the request URL, so pairing the builder with an address is up to the caller.
     */
    const val testPlacementIdApiUrl = "https://api.example/sample"

    /**
     * Appends the test headers to the receiver builder. Six fixed headers go on every request and
     * one creative-name header is chosen by format, so each call adds seven entries. Ktor's append
     * adds a value rather than replacing one. So calling this twice on the same builder, for
     * example through two calls to testPlacementIdRequestBody, leaves each of these names with two
     * values.
     */
    private fun HttpRequestBuilder.addTestHeaders(adFormat: AdFormatType) {
        // headers runs the block against this builder's own header set, so the appends below
        // change the builder in place rather than a copy.
        headers {
            append("X-Moloco-Trace", "true")
            append("X-Moloco-AdHoc-Test", "true")
            // The campaign, ad group and creative group values are the same for every format; only
            // the creative name below varies with adFormat.
            append("X-Moloco-AdHoc-Test-Campaign", "rTTVEM15tCC0xqJD")
            append("X-Moloco-AdHoc-Test-SupressFiltering", "true")
            append("X-Moloco-AdHoc-Test-AdGroup", "oXdABKiEScl0AoRi")
            append("X-Moloco-AdHoc-Test-CreativeGroup", "OuTHLFILrFNagIUg")
            // The grouping here mirrors getTestBidRequest for BANNER and MREC, but not for the
            // fullscreen formats: they split into two bodies there yet share one creative name
            // here.
            when (adFormat) {
                // BANNER and MREC get one creative name, matching the single banner body both
                // receive.
                AdFormatType.BANNER, AdFormatType.MREC -> {
                    append("X-Moloco-AdHoc-Test-CreativeName", "NUeg93Q9Ydfvnyp7")
                }
                // INTERSTITIAL and REWARDED share this creative name even though their bodies
                // differ. REWARDED sends it alongside the rwdd 1 body, and INTERSTITIAL alongside
                // the rwdd 0 body.
                AdFormatType.INTERSTITIAL, AdFormatType.REWARDED -> {
                    append("X-Moloco-AdHoc-Test-CreativeName", "Yi8uvevHyU7LOzI7")
                }
            }
        }
    }

    /**
     * Public entry point that prepares a builder for the given format and hands back the body to
     * send. It has two effects: it mutates the receiver's headers, and it returns the JSON text.
     * It does not attach that text to the builder, so the caller must set it as the body on the
     * same builder it passed in. As a member extension of the object, it is callable only where
     * BidSampleRequests is in scope, such as inside with(BidSampleRequests) { ... }.
     */
    fun HttpRequestBuilder.testPlacementIdRequestBody(adFormat: AdFormatType): String {
        // Headers go on first. Both steps depend only on adFormat, so their order does not change
        // the outcome. But the header side effect happens even if the returned string is never
        // used.
        addTestHeaders(adFormat)
        // Returns the constant itself, so equal formats give identical text; for example, MREC
        // yields exactly the 320x50 banner body.
        return getTestBidRequest(adFormat)
    }

    /**
     * Maps each format to one of the three bodies. The when is used as an expression with no else
     * branch, so it compiles only while these branches cover every AdFormatType. A new format
     * needs a body chosen here and a creative name chosen in addTestHeaders.
     */
    private fun getTestBidRequest(adFormat: AdFormatType) = when (adFormat) {
        // MREC reuses the banner body, so an MREC request still asks for a 320x50 banner with a
        // 0.0001 floor, not a larger rectangle.
        AdFormatType.BANNER, AdFormatType.MREC -> bannerBidRequest
        // INTERSTITIAL gets the fullscreen body offering banner or video, with rwdd 0.
        AdFormatType.INTERSTITIAL -> interstitialBidRequest
        // REWARDED gets the body whose impression, banner and video all carry the rewarded markers
        // and rwdd 1.
        AdFormatType.REWARDED -> rewardedBidRequest
    }
}
