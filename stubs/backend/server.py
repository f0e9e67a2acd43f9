#!/usr/bin/env python3
"""Stand-in for the app's backend services (the app-center API under /array/appCenter, the traffic
settings API under /array/polaris, the tracker under /tracker/1.0) and for the file hosts they name
(APK downloads, the web offline package). One small HTTP server on this machine; every answer is
computed from the request. Start: python3 stubs/backend/server.py [port]  (default 8765), then run
the app with -Dapphub.backend.url=http://127.0.0.1:<port>.
Delivery specs are signed with stubs/backend/signing_key.pem, the stand-in's own key; the app verifies
them with the certificate in its assets (src/main/assets/prod_publickey.cert holds that key's public half).
Updates come from its catalog of published builds (POST /catalog, as a publisher would): checkAppUpdates names the
packages whose published build is newer than the one asked about, and an update spec for a package with nothing
published answers 503 (try again later)."""
import hashlib, io, json, os, re, socket, ssl, struct, subprocess, sys, tempfile, threading, time, uuid, zipfile, zlib, base64
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import urlparse, parse_qs

HERE = os.path.dirname(os.path.abspath(__file__))
KEY = os.path.join(HERE, 'signing_key.pem')
APP = '/array/appCenter/1.0'
EVENTS = []  # tracker events and random ids received, newest last
ATTRIBUTION_DIR = tempfile.mkdtemp(prefix='apphub-attribution-')
CATALOG = {}  # newest published build of each package: POST /catalog {"pkg": versionCode}, 0 withdraws
SETTINGS = {}  # device settings (opt-in choices, periodic interval) by device id
# Web pages the config's web_template names (Config.WebTemplate fields); each is a plain page served here.
WEB_PAGES = ('oobe', 'osUpdate', 'groupedAppsOpen', 'oobeCategory', 'oobePopup', 'optLanding', 'optPopupLanding',
             'optOut', 'periodicRecommendation', 'cleanUp', 'widgetEnable', 'widgetGamePopup', 'silentPreloadComplete',
             'directDownload', 'personalData', 'terms', 'privacyPolicy', 'openSource', 'setupDataCollection',
             'setupAppUpdate')


def package_of(token):
    """Download tokens name their app: 'pkg' or 'pkg:versionCode'."""
    pkg, _, ver = token.partition(':')
    return pkg, int(ver) if ver.isdigit() else 1


APKS = {}
APKS_LOCK = threading.Lock()


def apk_bytes(pkg, version):
    """A real, small APK of pkg at version (its binary manifest made by Debian's aapt), made once per
    package and version, so every download and every hash of it sees the same bytes."""
    with APKS_LOCK:
        if (pkg, version) not in APKS:
            with tempfile.TemporaryDirectory() as tmp:
                with open(os.path.join(tmp, 'AndroidManifest.xml'), 'w') as f:
                    f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="%s" '
                            'android:versionCode="%d" android:versionName="%d.0"><application android:label="%s">'
                            '<activity android:name=".MainActivity"><intent-filter>'
                            '<action android:name="android.intent.action.MAIN"/>'
                            '<category android:name="android.intent.category.LAUNCHER"/></intent-filter></activity>'
                            '</application></manifest>' % (pkg, version, version, pkg.split('.')[-1].title()))
                out = os.path.join(tmp, 'app.apk')
                subprocess.run(['aapt', 'package', '-f', '-M', os.path.join(tmp, 'AndroidManifest.xml'), '-I',
                                '/usr/share/android-framework-res/framework-res.apk', '-F', out], check=True,
                               capture_output=True)
                with open(out, 'rb') as f:
                    APKS[(pkg, version)] = f.read()
        return APKS[(pkg, version)]


def sign(text):
    out = subprocess.run(['openssl', 'dgst', '-sha256', '-sign', KEY], input=text.encode(), check=True,
                         capture_output=True).stdout
    return base64.b64encode(out).decode()


def decrypt(earid):
    """The random id as the app sends it, '2|<certificate serial>|<base64 RSA-OAEP>', decrypted with the key
    whose certificate the app ships; None when it doesn't decrypt."""
    parts = earid.split('|')
    if len(parts) != 3:
        return None
    out = subprocess.run(['openssl', 'pkeyutl', '-decrypt', '-inkey', KEY, '-pkeyopt', 'rsa_padding_mode:oaep'],
                         input=base64.b64decode(parts[2]), capture_output=True)
    return out.stdout.decode() if out.returncode == 0 else None


def app_info(pkg, version, token):
    return {'package_name': pkg, 'title': pkg.split('.')[-1].title(), 'subtitle': 'App ' + pkg,
            'icon_url': None, 'average_user_rating': 4.5, 'download_count': 1000, 'version_name': '%d.0' % version,
            'version_code': version, 'images': [], 'download_size': len(apk_bytes(pkg, version)),
            'developer': {'id': pkg, 'name': pkg.split('.')[1] if '.' in pkg else pkg, 'email': 'dev@' + pkg},
            'description': 'Description of ' + pkg, 'offer_iap': False}


def attribution(base, pkg, token):
    return {'impression_url': base + '/attribution/impression?pkg=' + pkg,
            'click_url': base + '/attribution/click?pkg=' + pkg,
            'install_url': base + '/attribution/install?pkg=' + pkg,
            'activate_url': base + '/attribution/activate?pkg=' + pkg}


def app_category(pkg):
    """Category of an installed package: games are named so; a package under com.unknown is not in the catalogue."""
    if pkg.startswith('com.unknown.'):
        return {'package_name': pkg, 'category_status': 'not_found'}
    game = 'game' in pkg
    return {'package_name': pkg, 'category_status': 'defined',
            'category_info': {'category_name': 'Games' if game else 'Tools', 'app_type': 1 if game else 0}}


def listing(base, pkg, version, token):
    """An app's store listing: its info with the icon, rating badge and screenshots this stand-in serves."""
    image = lambda name: '%s/image/%s-%s.png' % (base, pkg, name)
    return dict(app_info(pkg, version, token), icon_url=image('icon'), images=[image('shot1'), image('shot2')],
                content_rating={'title': 'Rated for 3+', 'icon_url': image('rating')})


def recommend_app(base, pkg, version, token):
    return {'id': pkg, 'app_info': listing(base, pkg, version, token),
            'attribution': attribution(base, pkg, token),
            'download_token': token, 'request_id': str(uuid.uuid4()), 'is_installed': False, 'is_opened': False,
            'extra': [{'key': 'token', 'value': token}]}


def delivery(base, token, is_update):
    pkg, version = package_of(token)
    if is_update:
        version = max(version, CATALOG.get(pkg, 0))
    data = apk_bytes(pkg, version)
    digest = hashlib.sha256(data).hexdigest()
    hash_info = '%s|%s|%d|%s|SHA256|%d' % (uuid.uuid4().hex, pkg, version, digest, int(time.time() * 1000))
    name = '%s_%d.apk' % (pkg, version)
    base_apk = {'file_name': name, 'file_path': name, 'hash_info': hash_info, 'hash_info_signature': sign(hash_info),
                'signature_type': 'SHA256withRSA', 'file_size': len(data)}
    return {'package_name': pkg, 'title': pkg.split('.')[-1].title(), 'version_code': version,
            'version_name': '%d.0' % version, 'size_bytes': len(data),
            'delivery_url': '%s/apk/%s/%d/%s' % (base, pkg, version, name), 'delivery_type': 'Apk',
            'delivery_manifest': {'base_apk': base_apk, 'config_apks': [], 'expansions': []},
            'source': 'backend', 'silent': False, 'allowed_over_mobile_data': True, 'allowed_over_roaming': False,
            'allowed_over_metered': True, 'notification_ui_version': 1, 'details_ui_version': 1,
            'subtitle': 'App ' + pkg, 'icon_url': None, 'hash_type': 'SHA256', 'hash_value': digest,
            'launchable_activity': pkg + '.MainActivity'}


def client_info(req):
    """The app's own newest build: the one published in the catalog, else the one asking."""
    current = int(req.get('client_version_code') or 0)
    latest = max(CATALOG.get(req.get('client_package_name'), 0), current)
    return {'latest_version_code': latest, 'latest_version_name': '%d.0' % latest if latest > current else req.get('client_version_name'),
            'force_update': False, 'allowed_over_mobile_data': True, 'allowed_over_metered': True, 'allowed_over_roaming': False}


def web_template(base):
    """The screens load https pages only: the page URLs name this server's https side."""
    https = 'https' + base[base.index(':'):]
    pages = {re.sub('([A-Z])', r'_\1', n).lower(): '%s/web/%s' % (https, n) for n in WEB_PAGES}
    pages.update({'base_url': https + '/web/', 'version': time.strftime('%Y%m%d')})
    return pages


def confirmed_status(event_id):
    """An install counts as confirmed once the tracker has heard an 'activate' event naming its event id."""
    heard = any(event_id and event_id in json.dumps(e) and 'activate' in json.dumps(e) for e in EVENTS)
    return 'CONFIRMED' if heard else 'NOT_CONFIRMED'


def png(name, size=48):
    """A plain one-colour square PNG; the colour is taken from the name, so images tell apart."""
    rgb = hashlib.md5(name.encode()).digest()[:3]
    rows = b''.join(b'\x00' + rgb * size for _ in range(size))
    chunk = lambda kind, data: struct.pack('>I', len(data)) + kind + data + struct.pack('>I', zlib.crc32(kind + data))
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 2, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(rows)) + chunk(b'IEND', b''))


def notification_ads(base, req):
    """Ads for the device that asks (ids from its earid): a big-text ad and a big-picture ad to post at once,
    and a third one the campaign has withdrawn (enable false), which the app cancels."""
    who = (req.get('earid') or 'anon')[:8]
    ads = []
    for i, style in enumerate(('bigText', 'bigPicture', 'bigText'), 1):
        pkg = 'com.example.nad.app%d' % i
        ads.append({'notification_ad_id': 'nad-%s-%d' % (who, i), 'ad_type': 'nad', 'ad_token': '%s:1' % pkg,
                    'enable': i < 3, 'delay': 0,
                    'notification_info': {'title': 'Try %s' % pkg.split('.')[-1].title(), 'body': 'Ad %d for %s' % (i, who),
                                          'style': style, 'icon_url': '%s/image/%s-icon.png' % (base, pkg),
                                          'image_url': '%s/image/%s-banner.png' % (base, pkg)},
                    'package_info': {'package_name': pkg, 'title': pkg.split('.')[-1].title(), 'subtitle': 'App ' + pkg,
                                     'icon_url': '%s/image/%s-icon.png' % (base, pkg)}})
    return ads


def config_test(req):
    """Features a test device asks for: its system property persist.sys.applovin.apphub_config_test, sent as the
    ext property config_test, names them (comma-separated)."""
    props = {p.get('property'): p.get('value') or '' for p in req.get('ext_properties') or []}
    return tuple(name.strip() for name in props.get('config_test', '').split(',') if name.strip())


def config(base, req):
    return {'poll_interval': 3600, 'check_app_updates_batch_size': 20, 'server_timestamp': int(time.time() * 1000),
            'client_info': client_info(req),
            'feature_control': [{'name': n, 'enable': n in ('directDownload', 'selfUpdate') + config_test(req), 'max_frequency': 0,
                                 'repeat_type': 'none', 'time_period': 0}
                                for n in dict.fromkeys(('oobe', 'directDownload', 'silentPreload', 'silentInstall', 'selfUpdate')
                                                       + config_test(req))]
                               + [{'name': 'systemPropertiesAttribution', 'enable': True}],
            'notification_control': [{'name': n, 'enable': n == 'osUpdateReminder', 'max_frequency': 2, 'repeat_type': 'none',
                                      'time_period': 3600} for n in ('oobeReminder', 'osUpdateReminder')],
            'locale_texts': [{'identifier': k, 'text': '%s (%s)' % (t, req.get('locale'))}
                             for k, t in (('OOBEUI013', 'Something went wrong'), ('OOBEUI014', 'Please try again'))],
            'self_update_settings': {'enable': True, 'batch_size': 1, 'trigger_time_range': {'offset_start': 0, 'offset_end': 3600}},
            'third_party_app_update_settings': {'enable': True, 'batch_size': 20,
                                                'trigger_time_range': {'offset_start': 0, 'offset_end': 3600}},
            'web_template_use_local_settings': {'update_enable': True, 'update_interval': 86400,
                                                'resource_url': base + '/offline/package.json'},
            # the preinstall attribution files, in a temp folder of this run (on a device: /data/local/tmp)
            'attribution_settings': {'appsflyer_system_properties_path': os.path.join(ATTRIBUTION_DIR, 'appsflyer'),
                                     'adjust_system_properties_path': os.path.join(ATTRIBUTION_DIR, 'adjust')},
            'web_template': web_template(base),
            'periodic_recommendation_settings': {'local_display_time': 36000, 'interval_options': [
                {'title': t, 'interval': h, 'initial': h == 24} for t, h in (('Daily', 24), ('Weekly', 168), ('Never', -1))]},
            'clean_up_settings': {'notification_interval': 72},
            'tracker': {'app_events_endpoint': base + '/tracker/1.0/app-events', 'events_endpoint': base + '/tracker/1.0/events'},
            'widget_recommendation_settings': {'my_games_refresh_interval': 3600, 'recommendation_retrieval_interval': 21600,
                                               'recommendation_refresh_interval': 3600, 'redirect_to_game_hub': False},
            'oobe_os_update_settings': {'max_frequency': 1, 'time_period': 86400},
            'app_category_query_settings': {'batch_size': 2, 'interval_for_undefined': 600, 'interval_for_not_found': 604800},
            'extra': {'request_id': str(req.get('request_id')), 'locale': str(req.get('locale'))}}


class Handler(BaseHTTPRequestHandler):
    def base(self):
        return 'http://' + self.headers.get('Host', '127.0.0.1:%d' % self.server.server_port)

    def reply(self, obj, code=200, ctype='application/json'):
        body = obj if isinstance(obj, bytes) else json.dumps(obj).encode()
        self.send_response(code)
        self.send_header('Content-Type', ctype)
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_GET(self):
        url = urlparse(self.path)
        q = {k: v[0] for k, v in parse_qs(url.query).items()}
        parts = url.path.strip('/').split('/')
        if url.path == APP + '/candidate-partners':
            # The partners a client build (package cpn, version cv) can be switched to for a demo.
            names = ('samsung', 'realme', 'tmobile') if q.get('cpn') else ()
            return self.reply({'partners': [{'name': n, 'title': '%s %s' % (n.title(), q.get('cv', ''))} for n in names]})
        if parts[0] == 'apk' and len(parts) >= 3:
            data = apk_bytes(parts[1], int(parts[2]))
            start = int(self.headers.get('Range', 'bytes=0-')[6:].split('-')[0] or 0)
            self.send_response(206 if start else 200)
            self.send_header('Content-Length', str(len(data) - start))
            self.end_headers()
            return self.wfile.write(data[start:])
        if url.path == '/offline/package.json':
            build = time.strftime('%Y%m%d')
            return self.reply({'buildId': build, 'url': self.base() + '/offline/web-%s.zip' % build})
        if parts[0] == 'offline' and url.path.endswith('.zip'):
            buf = io.BytesIO()
            with zipfile.ZipFile(buf, 'w') as z:
                for page in ('samsung', 'tmobile', 'sliide', 'realme', 'direct-download'):  # the web screens' pages
                    z.writestr('index-%s.html' % page, '<html><body>%s: web package %s</body></html>' % (page, parts[-1]))
            return self.reply(buf.getvalue(), ctype='application/zip')
        if url.path == '/tracker/1.0/events':
            return self.reply(EVENTS[-50:])
        if url.path == APP + '/device/setting':
            return self.reply(SETTINGS.get(q.get('device_id'), {}))
        if parts[0] == 'web' and parts[-1] in WEB_PAGES:
            page = '<html><body><h1>%s</h1><p>%s</p></body></html>' % (parts[-1], url.query)
            return self.reply(page.encode(), ctype='text/html')
        if parts[0] == 'image' and url.path.endswith('.png'):
            return self.reply(png(parts[-1]), ctype='image/png')
        self.reply({'error': 'not found', 'path': url.path}, 404)

    def do_POST(self):
        raw = self.rfile.read(int(self.headers.get('Content-Length', 0)))
        try:
            req = json.loads(raw or b'{}')
        except ValueError:
            req = {}
        path, base = urlparse(self.path).path, self.base()
        if path.startswith('/tracker/1.0/') or path.startswith('/attribution/'):
            EVENTS.append({'path': path, 'body': req})
            return self.reply({'received': len(req) if isinstance(req, list) else 1})
        if path == APP + '/appConfig':
            answer = config(base, req)
            # The delivery notifications (progress, open app, failures), each allowed without a cap.
            answer.setdefault('notification_control', []).extend(
                {'name': n, 'enable': True, 'max_frequency': 0, 'repeat_type': 'none', 'time_period': 0}
                for n in ('installProgress', 'installSuccess', 'outOfStorage', 'unableToInstall'))
            return self.reply(answer)
        if path == APP + '/init':
            plain = decrypt(req.get('earid') or '')
            if plain is None:
                return self.reply({'error': 'earid does not decrypt'}, 400)
            EVENTS.append({'path': path, 'body': {'earid': plain}})
            return self.reply({'earid': plain.split('|')[-2]})
        if path == '/array/appCenter/2.0/app':
            token = req.get('ad_token') or ''
            pkg, version = package_of(token)
            return self.reply({'app': recommend_app(base, pkg, version, token) if pkg else None})
        if path == '/catalog':
            CATALOG.update({p: int(v) for p, v in req.items()})
            return self.reply(CATALOG)
        if path == APP + '/deliverySpec':
            if not all(req.get('download_tokens') or [None]):
                return self.reply({'error': 'empty download token'}, 400)
            if req.get('is_update') and any(CATALOG.get(package_of(t)[0], 0) == 0 for t in req.get('download_tokens', [])):
                return self.reply({'error': 'no build published yet'}, 503)  # an update with no build: retry later
            return self.reply({'deliveries': [delivery(base, t, req.get('is_update')) for t in req.get('download_tokens', [])]})
        if path == APP + '/checkAppUpdates':
            newer = [(p, CATALOG.get(p['package_name'], 0)) for p in req.get('packages', [])]
            return self.reply({'packages': [{'package_name': p['package_name'], 'new_version_name': '%d.0' % v,
                                             'new_version_code': v, 'download_token': '%s:%d' % (p['package_name'], v),
                                             'app_id': p['package_name']}
                                            for p, v in newer if v > int(p.get('current_version_code') or 0)]})
        if path == APP + '/recommendation':
            source = req.get('source') or 'Default'
            pkgs = ['com.example.%s.app%d' % (source.lower(), i) for i in range(1, 4)]
            return self.reply({'apps': [recommend_app(base, p, 1, p + ':1') for p in pkgs]})
        if path == APP + '/app/category':
            return self.reply({'packages': [app_category(p) for p in req.get('packages', [])]})
        if path == '/array/appCenter/attribution/1.0/check/confirmed-installs':
            return self.reply({'results': [{'event_id': e, 'status': confirmed_status(e)} for e in req.get('event_ids', [])]})
        if path == APP + '/device/setting':
            saved = SETTINGS.setdefault(req.get('device_id'), {})
            saved.update({k: v for k, v in req.items() if k.endswith('_rec') or k == 'periodic_interval'})
            return self.reply(saved)
        if path == APP + '/notificationAds':
            return self.reply({'notification_ads': notification_ads(base, req)})
        if path in (APP + '/gdpr/requestAccess', APP + '/gdpr/requestDeletion', APP + '/device/gaid'):
            return self.reply({})
        if path == '/array/polaris/v1/settings':
            if not req.get('partner'):
                return self.reply({'error': 'partner required'}, 400)
            info = req.get('appInfo') or {}
            return self.reply({'settings': [
                {'name': 'partner', 'value': str(req.get('partner')), 'expAnnotation': {'expId': 0, 'version': 1, 'vid': 0,
                                                                                      'extra': '', 'invisibleAnnotations': []}},
                {'name': 'country', 'value': str((req.get('deviceInfo') or {}).get('countryCode')), 'expAnnotation': None},
                {'name': 'appVersion', 'value': str(info.get('appVersionName')), 'expAnnotation': None}]})
        self.reply({'error': 'not found', 'path': path}, 404)

    def log_message(self, fmt, *args):
        sys.stderr.write('backend: ' + fmt % args + '\n')


class Server(ThreadingHTTPServer):
    """http, and https on the same port (a TLS hello starts with 0x16), with the stand-in's key and the
    certificate in the app's assets."""
    tls = ssl.create_default_context(ssl.Purpose.CLIENT_AUTH)
    tls.load_cert_chain(os.path.join(HERE, '../../src/main/assets/prod_publickey.cert'), KEY)

    def finish_request(self, request, client_address):
        if request.recv(1, socket.MSG_PEEK) == b'\x16':
            with self.tls.wrap_socket(request, server_side=True) as secure:
                return super().finish_request(secure, client_address)
        super().finish_request(request, client_address)


if __name__ == '__main__':
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8765
    print('backend stand-in on http://127.0.0.1:%d' % port, flush=True)
    Server(('127.0.0.1', port), Handler).serve_forever()
